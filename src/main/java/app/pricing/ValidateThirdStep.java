/*
 * A suspend step that reports a successful validation for one subscription, with the restore flag
 * set to false. Each run copies the captured subscription, view model and Purchase into a new
 * instance in create. invokeSuspend sends a ValidationSuccessEvent, built through buildFromConfig,
 * to the view model's event sink and returns Unit. The Purchase is carried along but never read.
 */
package app.pricing;

import com.android.billingclient.api.Purchase;

import app.billing.events.ValidationSuccessEvent;
import app.editor2.Subscription;
import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.pricing.PricingViewModel$validate$1$3", f = "PricingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ValidateThirdStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Subscription $subscription;
    public final PricingViewModel this$0;
    public final Purchase this$1;

    public ValidateThirdStep(Subscription subscription, kotlin.coroutines.Continuation completion, PricingViewModel pricingViewModel, Purchase purchase) {
        super(2, completion);
        this.$subscription = subscription;
        this.this$0 = pricingViewModel;
        this.this$1 = purchase;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        // The input object is dropped; only the captured values move to the new instance.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ValidateThirdStep(this.$subscription, completion, this.this$0, this.this$1);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateThirdStep) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resumed value is rethrown before any event is sent.
        AppExtensionsKt.throwOnFailure(obj);
        PromoReporter eventSink = this.this$0.getEventSink();
        Subscription subscription = this.$subscription;
        // Throws if the captured subscription is null, so no event goes out in that case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscription, "subscription");
        // The false argument is what sets this apart from RestoreThirdStep, which passes true.
        eventSink.dispatchBundle(AppExtensionsKt.buildFromConfig(new ValidationSuccessEvent(subscription, false)));
        return kotlin.Unit.INSTANCE;
    }
}
