package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;

/**
 * Tracks "photo zoom used" with no properties. Mask 2 leaves the null properties argument at its
 * default.
 */
public final class PhotoZoomUsedEvent extends w0.w.c.l implements w0.w.b.l {
    public static final PhotoZoomUsedEvent INSTANCE = new PhotoZoomUsedEvent();

    public PhotoZoomUsedEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        k.e(tracker, "$receiver");
        EventTracker.trackDefaultOptional$default(tracker, "photo zoom used", null, 2);
        return p.a;
    }
}
