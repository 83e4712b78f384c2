/*
 * Records the "timeline clip tapped" event on the EventTracker it is invoked with. The single
 * shared INSTANCE holds no state, and Kotlin code can pass it wherever an EventTracker.() -> Unit
 * is expected.
 */
package app.editor.timeline.analytics;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tracks a tap that selects a video clip on the timeline.
 */
public final class ClipTappedEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public static final ClipTappedEvent INSTANCE = new ClipTappedEvent();

    public ClipTappedEvent() {
        // Arity for Lambda: invoke takes one argument.
        super(1);
    }

    @Override
    public Unit invoke(EventTracker eventTracker) {
        Intrinsics.checkNotNullParameter(eventTracker, "$receiver");
        EventTracker.trackDefaultOptional(eventTracker, "timeline clip tapped", null, 2);
        return Unit.INSTANCE;
    }
}
