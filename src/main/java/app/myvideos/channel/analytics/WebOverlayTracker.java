package app.myvideos.channel.analytics;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Stateless singleton that records the "web overlay opened" event on the given tracker.
 */
public final class WebOverlayTracker extends l implements w0.w.b.l {
    public static final WebOverlayTracker INSTANCE = new WebOverlayTracker();

    @Override
    public Object invoke(Object obj) {
        EventTracker receiver = (EventTracker) obj;
        k.e(receiver, "$receiver");
        EventTracker.trackDefaultOptional(receiver, "web overlay opened", null, 2);
        return p.a;
    }

    public WebOverlayTracker() {
        super(1);
    }
}
