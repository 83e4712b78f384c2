package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;

/**
 * Tracks "photo cropped" with no properties of its own. It holds no state, so one INSTANCE is
 * shared.
 */
public final class PhotoCroppedEvent extends w0.w.c.l implements w0.w.b.l {
    public static final PhotoCroppedEvent INSTANCE = new PhotoCroppedEvent();

    public PhotoCroppedEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        k.e(tracker, "$receiver");
        EventTracker.trackDefaultOptional$default(tracker, "photo cropped", null, 2);
        return p.a;
    }
}
