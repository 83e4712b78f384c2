/*
 * Tracks the same "edit tab selected" event name as EditTabSelectedEvent, but sets feature to
 * transitions through FeatureTransitionsAttribute. The two tabs therefore differ only in that
 * property. It holds no state, so its single instance is reused.
 */
package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EditTabSelectedTransitionsEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EditTabSelectedTransitionsEvent INSTANCE = new EditTabSelectedTransitionsEvent();

    public EditTabSelectedTransitionsEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("edit tab selected", FeatureTransitionsAttribute.INSTANCE);
        return Unit.INSTANCE;
    }
}
