/*
 * Records a purchase as an af_purchase event carrying the plan id, price and currency. Instead of
 * a tracker helper, it builds the property function first and then calls addEvent directly with
 * TrackerType.APPSFLYER. The nested builder reads all three values from the outer instance's
 * Subscription when the tracker runs it.
 */
package app.billing.events;

import app.tracking.TrackerType;
import app.reporting.v1.tracking.EventBuilder;
import app.reporting.v1.tracking.EventTracker;
import app.editor2.Subscription;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseAppsFlyerEvent extends Lambda implements Function1 {
    public PurchaseAppsFlyerEvent(Subscription receiver) {
        super(1);
        this.subscription = receiver;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        Function1 config = new PurchaseAppsFlyerProperties(this);
        String name = "af_purchase";
        TrackerType trackerType = TrackerType.APPSFLYER;
        // These checks guard values set just above, so neither can be null at this point.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(config, "config");
        eventTracker.addEvent(trackerType, name, config);
        return Unit.INSTANCE;
    }

    public static final class PurchaseAppsFlyerProperties extends Lambda implements Function1 {
        public final PurchaseAppsFlyerEvent event;

        public PurchaseAppsFlyerProperties(PurchaseAppsFlyerEvent event) {
            super(1);
            this.event = event;
        }

        @Override
        public Object invoke(Object receiver) {
            EventBuilder eventBuilder = (EventBuilder) receiver;
            Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
            // The keys here are af_content_id, af_revenue and af_currency rather than the planId
            // key the default-tracker events use. Price and currency are passed exactly as stored
            // on the subscription.
            eventBuilder.putProperty("af_content_id", event.subscription.id);
            eventBuilder.putProperty("af_revenue", event.subscription.price);
            eventBuilder.putProperty("af_currency", event.subscription.currency);
            return Unit.INSTANCE;
        }
    }

    public final Subscription subscription;
}
