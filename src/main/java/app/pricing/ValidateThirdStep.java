package app.pricing;

import com.android.billingclient.api.Purchase;

import app.billing.events.ValidationSuccessEvent;
import app.editor2.Subscription;
import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;

/**
 * Validate step that reports a successful validation for the captured subscription.
 */
@w0.u.k.a.e_2(c = "com.talvelia.promo.pricing.PricingViewModel$validate$1$3", f = "PricingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ValidateThirdStep extends w0.u.k.a.i implements w0.w.b.p {
    public final Subscription $subscription;
    public final PricingViewModel this$0;
    public final Purchase this$1;

    public ValidateThirdStep(Subscription subscription, w0.u.d completion, PricingViewModel pricingViewModel, Purchase purchase) {
        super(2, completion);
        this.$subscription = subscription;
        this.this$0 = pricingViewModel;
        this.this$1 = purchase;
    }

    @Override
    public final w0.u.d<w0.p> create(Object obj, w0.u.d<?> completion) {
        w0.w.c.k.e(completion, "completion");
        return (w0.u.d<w0.p>) (w0.u.d) new ValidateThirdStep(this.$subscription, completion, this.this$0, this.this$1);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateThirdStep) create(obj, (w0.u.d) obj2)).invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, so no success event is sent for it.
        AppExtensionsKt.throwOnFailure(obj);
        PromoReporter eventSink = PricingViewModel.getEventSink(this.this$0);
        Subscription subscription = this.$subscription;
        w0.w.c.k.e(subscription, "subscription");
        // false keeps this success separate from the restore ones.
        eventSink.dispatchBundle(AppExtensionsKt.buildFromConfig(new ValidationSuccessEvent(subscription, false)));
        return w0.p.a;
    }
}
