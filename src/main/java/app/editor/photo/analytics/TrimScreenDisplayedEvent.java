package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks a "trim screen displayed" event with no extra properties. The null argument and mask 2
 * make trackDefaultOptional fall back to its default for the second parameter; the single instance
 * is shared.
 */
public final class TrimScreenDisplayedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TrimScreenDisplayedEvent INSTANCE = new TrimScreenDisplayedEvent();

    public TrimScreenDisplayedEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.trackDefaultOptional$default(tracker, "trim screen displayed", null, 2);
        return Unit.INSTANCE;
    }
}
