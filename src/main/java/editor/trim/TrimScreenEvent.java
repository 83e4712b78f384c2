/*
 * When called with an EventTracker, logs that the trim screen was displayed and returns Unit;
 * INSTANCE is the one shared function object.
 */
package editor.trim;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrimScreenEvent extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final TrimScreenEvent INSTANCE = new TrimScreenEvent();

    public TrimScreenEvent() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(eventTracker, "$receiver");
        // Mask 2 tells the default-argument helper to use the default for the argument after the
        // name, so this null is ignored.
        EventTracker.trackDefaultOptional$default(eventTracker, "trim screen displayed", null, 2);
        return Unit.INSTANCE;
    }
}
