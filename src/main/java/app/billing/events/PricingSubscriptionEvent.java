/*
 * Reports that the pricing page was viewed by a user who already has a subscription, with the plan
 * id as its only property. Unlike the other events here, it holds just a plan-id String rather
 * than a Subscription. The nested builder reads that string when trackDefault runs it.
 */
package app.billing.events;

import app.reporting.v1.tracking.EventBuilder;
import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PricingSubscriptionEvent extends Lambda implements Function1 {
    public PricingSubscriptionEvent(String receiver) {
        super(1);
        this.planId = receiver;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        // Throws before tracking if the tracker argument is null.
        eventTracker.trackDefault("pricing page viewed when user has subscription", new PricingSubscriptionProperties(this));
        return Unit.INSTANCE;
    }

    public static final class PricingSubscriptionProperties extends Lambda implements Function1 {
        public final PricingSubscriptionEvent event;

        public PricingSubscriptionProperties(PricingSubscriptionEvent event) {
            super(1);
            this.event = event;
        }

        @Override
        public Object invoke(Object receiver) {
            EventBuilder eventBuilder = (EventBuilder) receiver;
            Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
            // The plan id has no null check, so a null id goes to putProperty as it is.
            eventBuilder.putProperty("planId", event.planId);
            return Unit.INSTANCE;
        }
    }

    public final String planId;
}
