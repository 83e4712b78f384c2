/*
 * A suspend step, bound to a PricingViewModel and a Purchase, that yields a one-element flow
 * holding the view model's general error result for the error_general string. It ignores both its
 * input and the Purchase. create builds a fresh copy for each run, and invoke runs that copy with
 * Unit.
 */
package app.pricing;

import com.android.billingclient.api.Purchase;

import app.ext.AppExtensionsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.pricing.PricingViewModel$validate$1$5", f = "PricingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ValidateFifthStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PricingViewModel this$0;
    public final Purchase this$1;

    public ValidateFifthStep(kotlin.coroutines.Continuation completion, PricingViewModel pricingViewModel, Purchase purchase) {
        super(2, completion);
        this.this$0 = pricingViewModel;
        this.this$1 = purchase;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        // Only the captured view model and Purchase are copied; the input object is dropped.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ValidateFifthStep(completion, this.this$0, this.this$1);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateFifthStep) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, before any result is built.
        AppExtensionsKt.throwOnFailure(obj);
        // The application is taken from the view model and used to resolve the message resource.
        return kotlinx.coroutines.flow.FlowKt.flowOf(this.this$0.generalErrorResult(AppExtensionsKt.app(this.this$0), com.renbetix.mobile.R.string.error_general));
    }
}
