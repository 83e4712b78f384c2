package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;

/**
 * Uses the name "edit tab selected", like EditTabSelectedEvent. The feature value "transitions" is
 * what distinguishes this tab.
 */
public final class EditTabSelectedTransitionsEvent extends w0.w.c.l implements w0.w.b.l {
    public static final EditTabSelectedTransitionsEvent INSTANCE = new EditTabSelectedTransitionsEvent();

    public EditTabSelectedTransitionsEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        k.e(tracker, "$receiver");
        tracker.trackDefault("edit tab selected", FeatureTransitionsAttribute.INSTANCE);
        return p.a;
    }
}
