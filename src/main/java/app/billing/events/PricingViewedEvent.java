/*
 * Reports a pricing-page view through four tracker calls in order. trackDefault and trackFacebook
 * each get a PricingViewedEventLambda built from this instance, with 0 and with 1. The two
 * optional static helpers then take the tracker as their first argument and receive null and 2 in
 * place of a property builder.
 */
package app.billing.events;

import app.reporting.v1.tracking.EventTracker;
import app.editor2.Subscription;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PricingViewedEventLambda;

public final class PricingViewedEvent extends Lambda implements Function1 {
    public PricingViewedEvent(Subscription receiver) {
        super(1);
        this.subscription = receiver;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("pricing page viewed", new PricingViewedEventLambda(0, this));
        eventTracker.trackFacebook("fb_mobile_initiated_checkout", new PricingViewedEventLambda(1, this));
        EventTracker.trackAppsFlyerOptional$default(eventTracker, "pricing page viewed", null, 2);
        EventTracker.trackIterableOptional$default(eventTracker, "visit_pricing_android", null, 2);
        return Unit.INSTANCE;
    }

    public final Subscription subscription;
}
