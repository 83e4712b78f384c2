/*
 * Given an EventTracker, records that the video trimmer was used and returns Unit; callers share
 * the single INSTANCE.
 */
package editor.trim;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrimmerUsedEvent extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final TrimmerUsedEvent INSTANCE = new TrimmerUsedEvent();

    public TrimmerUsedEvent() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(eventTracker, "$receiver");
        // With mask 2 the argument after the event name takes its default, so the null here has no
        // effect.
        EventTracker.trackDefaultOptional$default(eventTracker, "video trimmer used", null, 2);
        return Unit.INSTANCE;
    }
}
