/*
 * A suspend step that reports a failed validation for one subscription, with the restore flag set
 * to false. create stores the incoming value in p$0 on a fresh copy. invokeSuspend reads that
 * value as a UiState.MessageError and takes its message. It then sends a ValidationFailureEvent,
 * carrying the subscription, false and the message, to the view model's event sink.
 */
package app.pricing;

import com.android.billingclient.api.Purchase;

import app.billing.events.ValidationFailureEvent;
import app.editor2.Subscription;
import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;
import app.util.UiState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.pricing.PricingViewModel$validate$1$4", f = "PricingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ValidateFourthStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Subscription $subscription;
    // Set only in create; an instance not made through create has it null, and the field read in
    // invokeSuspend would throw.
    public Object p$0;
    public final PricingViewModel this$0;
    public final Purchase this$1;

    public ValidateFourthStep(Subscription subscription, kotlin.coroutines.Continuation completion, PricingViewModel pricingViewModel, Purchase purchase) {
        super(2, completion);
        this.$subscription = subscription;
        this.this$0 = pricingViewModel;
        this.this$1 = purchase;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        ValidateFourthStep validateFourthStep = new ValidateFourthStep(this.$subscription, completion, this.this$0, this.this$1);
        // The input is kept here, unlike in the first and third steps, because the error message
        // comes from it.
        validateFourthStep.p$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) validateFourthStep;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateFourthStep) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        // A value of any other type throws ClassCastException; a null value throws on the field
        // read below.
        UiState.MessageError messageError = (UiState.MessageError) this.p$0;
        PromoReporter eventSink = this.this$0.getEventSink();
        Subscription subscription = this.$subscription;
        String message = messageError.message;
        // This check comes after the message read, so a null p$0 fails before a null subscription
        // would be reported.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscription, "subscription");
        // Restore flag false; RestoreFourthStep sends the same event with true.
        eventSink.dispatchBundle(AppExtensionsKt.buildFromConfig(new ValidationFailureEvent(subscription, false, message)));
        return kotlin.Unit.INSTANCE;
    }
}
