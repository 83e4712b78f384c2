package app.pricing;

import app.ext.AppExtensionsKt;
import com.talvelia.promo.pricing.PricingActivity;

/**
 * Callback bound to one activity; each call emits one event on its view model's restoreRequests.
 */
public final class DismissPricingAction extends w0.w.c.l implements w0.w.b.a {
    public final PricingActivity $activity;

    public DismissPricingAction(PricingActivity pricingActivity) {
        super(0);
        this.$activity = pricingActivity;
    }

    @Override // w0.w.b.a
    public final Object f() {
        AppExtensionsKt.emit(this.$activity.getViewModel().restoreRequests);
        return w0.p.a;
    }
}
