package app.pricing;

import com.android.billingclient.api.Purchase;

import app.ext.AppExtensionsKt;

/**
 * Final restore step; it does no reporting and turns the outcome into the view model's general
 * error result.
 */
@w0.u.k.a.e_2(c = "com.talvelia.promo.pricing.PricingViewModel$restore$1$5", f = "PricingViewModel.kt", l = {}, m = "invokeSuspend")
public final class RestoreFifthStep extends w0.u.k.a.i implements w0.w.b.p {
    public final PricingViewModel this$0;
    public final Purchase this$1;

    public RestoreFifthStep(w0.u.d completion, PricingViewModel pricingViewModel, Purchase purchase) {
        super(2, completion);
        this.this$0 = pricingViewModel;
        this.this$1 = purchase;
    }

    @Override
    public final w0.u.d<w0.p> create(Object obj, w0.u.d<?> completion) {
        w0.w.c.k.e(completion, "completion");
        return (w0.u.d<w0.p>) (w0.u.d) new RestoreFifthStep(completion, this.this$0, this.this$1);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreFifthStep) create(obj, (w0.u.d) obj2)).invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        // The result is built from the view model's own app, so nothing from the purchase is used
        // here.
        return new l0.a.f2.j(PricingViewModel.generalErrorResult$default(this.this$0, AppExtensionsKt.app(this.this$0), 0, 2));
    }
}
