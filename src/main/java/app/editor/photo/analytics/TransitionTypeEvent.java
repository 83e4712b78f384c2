package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;

/**
 * Tracks "photo transition type selected". The type reaches the event through
 * PhotoTransitionIdAttribute, not as a direct argument.
 */
public final class TransitionTypeEvent extends w0.w.c.l implements w0.w.b.l {
    public final String transitionType;

    public TransitionTypeEvent(String transitionType) {
        super(1);
        this.transitionType = transitionType;
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        k.e(tracker, "$receiver");
        tracker.trackDefault("photo transition type selected", new PhotoTransitionIdAttribute(this));
        return p.a;
    }
}
