package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;

/**
 * Tracks "photo animation type selected". The id reaches the event through AnimationIdAttribute,
 * not as a direct argument.
 */
public final class AnimationTypeEvent extends w0.w.c.l implements w0.w.b.l {
    public final String animationId;

    public AnimationTypeEvent(String animationId) {
        super(1);
        this.animationId = animationId;
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        k.e(tracker, "$receiver");
        tracker.trackDefault("photo animation type selected", new AnimationIdAttribute(this));
        return p.a;
    }
}
