package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;

/**
 * Uses the same event name as EditTabSelectedTransitionsEvent. Only the feature value "animations"
 * tells the tabs apart.
 */
public final class EditTabSelectedEvent extends w0.w.c.l implements w0.w.b.l {
    public static final EditTabSelectedEvent INSTANCE = new EditTabSelectedEvent();

    public EditTabSelectedEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        k.e(tracker, "$receiver");
        tracker.trackDefault("edit tab selected", FeatureAnimationsAttribute.INSTANCE);
        return p.a;
    }
}
