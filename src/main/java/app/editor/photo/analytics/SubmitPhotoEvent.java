package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;

/**
 * Tracks "submit photo clicked" with the animation and transition ids given at construction.
 * Neither id is checked before it is reported.
 */
public final class SubmitPhotoEvent extends w0.w.c.l implements w0.w.b.l {
    public final String animationId;
    public final String transitionId;

    public SubmitPhotoEvent(String animationId, String transitionId) {
        super(1);
        this.animationId = animationId;
        this.transitionId = transitionId;
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        k.e(tracker, "$receiver");
        tracker.trackDefault("submit photo clicked", new SubmitPhotoClickedEvent(this));
        return p.a;
    }
}
