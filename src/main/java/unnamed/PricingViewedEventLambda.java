package unnamed;

import app.billing.events.PricingViewedEvent;

/**
 * Properties of the pricing page view, by mode as in PricingAnalyticsAction.
 */
public final class PricingViewedEventLambda extends PricingAnalyticsAction {

    public PricingViewedEventLambda(int mode, PricingViewedEvent event) {
        super(mode, event);
    }
}
