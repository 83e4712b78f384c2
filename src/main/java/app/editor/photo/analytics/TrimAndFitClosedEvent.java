package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks a "trim and fit photo closed" event with no attribute block. The null argument and mask 2
 * let trackDefaultOptional use its default for the second parameter.
 */
public final class TrimAndFitClosedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TrimAndFitClosedEvent INSTANCE = new TrimAndFitClosedEvent();

    public TrimAndFitClosedEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.trackDefaultOptional$default(tracker, "trim and fit photo closed", null, 2);
        return Unit.INSTANCE;
    }
}
