package app.pricing;

import java.util.List;

import app.ext.AppExtensionsKt;

/**
 * Maps the purchase list to whether a restore is possible.
 */
@w0.u.k.a.e_2(c = "com.talvelia.promo.pricing.PricingViewModel$shouldRestorePurchase$1$1", f = "PricingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionListFilter extends w0.u.k.a.i implements w0.w.b.p {
    public Object p$0;

    public SubscriptionListFilter(w0.u.d completion) {
        super(2, completion);
    }

    @Override
    public final w0.u.d<w0.p> create(Object obj, w0.u.d<?> completion) {
        w0.w.c.k.e(completion, "completion");
        SubscriptionListFilter subscriptionListFilter = new SubscriptionListFilter(completion);
        subscriptionListFilter.p$0 = obj;
        return (w0.u.d<w0.p>) (w0.u.d) subscriptionListFilter;
    }

    @Override // w0.w.b.p
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionListFilter) create(obj, (w0.u.d) obj2)).invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        // An empty list gives false and a non-empty list gives true. A value that is not a List
        // throws ClassCastException.
        return !((List) this.p$0).isEmpty();
    }
}
