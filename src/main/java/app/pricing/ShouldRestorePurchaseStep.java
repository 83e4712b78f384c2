/*
 * A suspend step that turns a SubscriptionInfo into a flow of booleans. If the info reports a
 * mobile plan, the flow holds just false. Otherwise it asks the view model for existing purchases
 * through GetPurchasesAction. It then passes that flow to mapContents with a
 * SubscriptionListFilter, which turns a list into whether it is non-empty.
 */
package app.pricing;

import com.renbetix.server.sync.model.auth.SubscriptionInfo;

import java.util.Objects;

import app.ext.AppExtensionsKt;
import kotlinx.coroutines.flow.Flow;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.pricing.PricingViewModel$shouldRestorePurchase$1", f = "PricingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShouldRestorePurchaseStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PricingViewModel this$0;
    public Object p$0;

    public ShouldRestorePurchaseStep(PricingViewModel pricingViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = pricingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        ShouldRestorePurchaseStep shouldRestorePurchaseStep = new ShouldRestorePurchaseStep(this.this$0, completion);
        // The incoming SubscriptionInfo is stored so invokeSuspend can read it; any other type
        // fails the cast there.
        shouldRestorePurchaseStep.p$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) shouldRestorePurchaseStep;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ShouldRestorePurchaseStep) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        // A mobile plan short-circuits the step, so purchases are never queried in that case.
        if (((SubscriptionInfo) this.p$0).getHasMobilePlan()) {
            return AppExtensionsKt.wrapAsFlow(Boolean.FALSE);
        }
        PricingViewModel pricingViewModel = this.this$0;
        // Throws NullPointerException if the captured view model is null, before the action is
        // built.
        Objects.requireNonNull(pricingViewModel);
        GetPurchasesAction getPurchasesAction = new GetPurchasesAction(pricingViewModel);
        Flow purchasesFlow = getPurchasesAction.asFlow();
        // The filter is built with a null completion; its create makes a fresh working copy with
        // the real completion each time it is invoked.
        return AppExtensionsKt.mapContents(purchasesFlow, new SubscriptionListFilter(null));
    }
}
