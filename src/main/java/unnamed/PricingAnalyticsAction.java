/*
 * Adds pricing details from a PricingViewedEvent's subscription to an analytics EventBuilder. Mode
 * 0 flags the builder and records the default billing period and the currency. Mode 1 records only
 * the currency, under a different key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reporting.v1.tracking.EventBuilder;
import app.billing.events.PricingViewedEvent;

public class PricingAnalyticsAction extends Lambda implements Function1 {
    public final int mode;
    public final Object product;

    public PricingAnalyticsAction(int mode, Object product) {
        super(1);
        this.mode = mode;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Any mode other than 0 or 1 throws NullPointerException, after the builder is received
        // but before it is changed.
        switch (mode) {
            case 0:
                EventBuilder buildFromConfig = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig, "$receiver");
                // flagged is set directly on the builder before any property is added; its effect
                // is decided by EventBuilder.
                buildFromConfig.flagged = true;
                // isAnnual true maps to "annual" and anything else to "monthly", so a subscription
                // with isAnnual false is reported as monthly.
                buildFromConfig.putProperty("pricingDefaultMode", ((PricingViewedEvent) product).subscription.isAnnual ? "annual" : "monthly");
                buildFromConfig.putProperty("currency", ((PricingViewedEvent) product).subscription.currency);
                return unit;
            case 1:
                EventBuilder buildFromConfig2 = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig2, "$receiver");
                // Only the currency is written here, and under the fb_currency key rather than
                // currency.
                buildFromConfig2.putProperty("fb_currency", ((PricingViewedEvent) product).subscription.currency);
                return unit;
            default:
                throw null;
        }
    }
}
