/*
 * Tracks an "edit tab selected" event whose feature property is set to animations by the shared
 * FeatureAnimationsAttribute. It holds no state, so one instance serves every call.
 * EditTabSelectedTransitionsEvent sends the same event name with the transitions value.
 */
package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EditTabSelectedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EditTabSelectedEvent INSTANCE = new EditTabSelectedEvent();

    public EditTabSelectedEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("edit tab selected", FeatureAnimationsAttribute.INSTANCE);
        return Unit.INSTANCE;
    }
}
