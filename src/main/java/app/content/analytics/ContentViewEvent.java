package app.content.analytics;

import app.reporting.v1.tracking.EventTracker;
import app.reporting.v1.tracking.NoOpEventConfig;

/**
 * Shared one-argument callback that logs a content view on the EventTracker it is given.
 */
public final class ContentViewEvent extends w0.w.c.l implements w0.w.b.l {
    public static final ContentViewEvent INSTANCE = new ContentViewEvent();

    @Override // w0.w.b.l
    public final Object invoke(Object obj) {
        EventTracker eventTracker = (EventTracker) obj;
        w0.w.c.k.e(eventTracker, "$receiver");
        // Sent with NoOpEventConfig, so no extra settings go with the event.
        eventTracker.trackFacebook("fb_mobile_content_view", NoOpEventConfig.INSTANCE);
        return w0.p.a;
    }

    public ContentViewEvent() {
        super(1);
    }
}
