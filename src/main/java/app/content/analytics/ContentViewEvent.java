/*
 * Wraps one tracking call as a stateless function object: given an EventTracker, it sends the
 * fb_mobile_content_view event through trackFacebook with NoOpEventConfig and returns Unit. It has
 * no fields, so the shared INSTANCE can be reused.
 */
package app.content.analytics;

import app.reporting.v1.tracking.EventTracker;
import app.reporting.v1.tracking.NoOpEventConfig;

public final class ContentViewEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ContentViewEvent INSTANCE = new ContentViewEvent();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-EventTracker argument throws ClassCastException here, and a null one is rejected
        // on the next line.
        EventTracker eventTracker = (EventTracker) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker, "$receiver");
        eventTracker.trackFacebook("fb_mobile_content_view", NoOpEventConfig.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public ContentViewEvent() {
        super(1);
    }
}
