/*
 * A no-argument callback bound to one PricingActivity that emits onto its view model's
 * restore-request stream and returns Unit.
 */
package app.pricing;

import app.ext.AppExtensionsKt;
import com.talvelia.promo.pricing.PricingActivity;

public final class DismissPricingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PricingActivity $activity;

    public DismissPricingAction(PricingActivity pricingActivity) {
        super(0);
        this.$activity = pricingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is looked up on each call rather than cached when the callback is built.
        AppExtensionsKt.emit(this.$activity.getViewModel().getRestoreRequests());
        return kotlin.Unit.INSTANCE;
    }
}
