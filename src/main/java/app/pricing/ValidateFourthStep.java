package app.pricing;

import com.android.billingclient.api.Purchase;

import app.billing.events.ValidationFailureEvent;
import app.editor2.Subscription;
import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;
import app.util.UiState;

/**
 * Validate step that reports a failed validation with the error message it receives.
 */
@w0.u.k.a.e_2(c = "com.talvelia.promo.pricing.PricingViewModel$validate$1$4", f = "PricingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ValidateFourthStep extends w0.u.k.a.i implements w0.w.b.p {
    public final Subscription $subscription;
    public Object p$0;
    public final PricingViewModel this$0;
    public final Purchase this$1;

    public ValidateFourthStep(Subscription subscription, w0.u.d completion, PricingViewModel pricingViewModel, Purchase purchase) {
        super(2, completion);
        this.$subscription = subscription;
        this.this$0 = pricingViewModel;
        this.this$1 = purchase;
    }

    @Override
    public final w0.u.d<w0.p> create(Object obj, w0.u.d<?> completion) {
        w0.w.c.k.e(completion, "completion");
        ValidateFourthStep validateFourthStep = new ValidateFourthStep(this.$subscription, completion, this.this$0, this.this$1);
        // The incoming error is kept in p$0 so that invokeSuspend can read it.
        validateFourthStep.p$0 = obj;
        return (w0.u.d<w0.p>) (w0.u.d) validateFourthStep;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateFourthStep) create(obj, (w0.u.d) obj2)).invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        // The value must be a UiState.MessageError, or this throws ClassCastException.
        UiState.MessageError messageError = (UiState.MessageError) this.p$0;
        PromoReporter eventSink = PricingViewModel.getEventSink(this.this$0);
        Subscription subscription = this.$subscription;
        String message = messageError.message;
        w0.w.c.k.e(subscription, "subscription");
        // false marks a normal purchase check; the message is passed through unchanged.
        eventSink.dispatchBundle(AppExtensionsKt.buildFromConfig(new ValidationFailureEvent(subscription, false, message)));
        return w0.p.a;
    }
}
