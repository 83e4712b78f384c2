package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;

/**
 * Tracks "trim screen displayed". It passes null and mask 2, so the properties argument takes its
 * default.
 */
public final class TrimScreenDisplayedEvent extends w0.w.c.l implements w0.w.b.l {
    public static final TrimScreenDisplayedEvent INSTANCE = new TrimScreenDisplayedEvent();

    public TrimScreenDisplayedEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        k.e(tracker, "$receiver");
        EventTracker.trackDefaultOptional$default(tracker, "trim screen displayed", null, 2);
        return p.a;
    }
}
