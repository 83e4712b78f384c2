/*
 * A suspend function from a List to a Boolean that is true when the list has at least one element.
 * For example, two purchases give true and an empty list gives false. create stores the list in
 * p$0 on a fresh instance, and invoke runs that instance with Unit.
 */
package app.pricing;

import java.util.List;

import app.ext.AppExtensionsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.pricing.PricingViewModel$shouldRestorePurchase$1$1", f = "PricingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionListFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object p$0;

    public SubscriptionListFilter(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        SubscriptionListFilter subscriptionListFilter = new SubscriptionListFilter(completion);
        // The input is stored here because invokeSuspend has no other way to reach it.
        subscriptionListFilter.p$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) subscriptionListFilter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionListFilter) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        // A null p$0 throws NullPointerException and a non-List throws ClassCastException. The
        // result is returned as a boxed Boolean.
        return !((List) this.p$0).isEmpty();
    }
}
