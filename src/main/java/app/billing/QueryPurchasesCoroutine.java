/*
 * Reads the subscription purchases from a BillingClient passed in as the coroutine's receiver
 * value and returns them with their BillingResult as one Billing.SkuDetailsResponse. The
 * queryPurchases call returns directly, so the body finishes without suspending.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.billing.Billing$queryPurchases$2", f = "Billing.kt", l = {}, m = "invokeSuspend")
public final class QueryPurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the value given to invoke or create; invokeSuspend casts it to BillingClient, so
    // callers must pass a client.
    public Object scope;

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Each call runs a fresh instance holding its own receiver, so the instance that was
        // invoked keeps no state from the run.
        QueryPurchasesCoroutine coroutine = new QueryPurchasesCoroutine(continuation);
        coroutine.scope = scope;
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        // Queries the subscription purchases known to the billing client
        Purchase.PurchasesResult purchasesResult = ((com.android.billingclient.api.BillingClient) scope).queryPurchases("subs");
        // The BillingResult is kept with the list so the response code travels with the purchases;
        // the list is passed on exactly as the client returned it.
        com.android.billingclient.api.BillingResult billingResult = purchasesResult.getBillingResult();
        Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
        List purchases = purchasesResult.getPurchasesList();
        return new Billing.SkuDetailsResponse<>(billingResult, purchases);
    }

    public QueryPurchasesCoroutine(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        QueryPurchasesCoroutine coroutine = new QueryPurchasesCoroutine(completion);
        coroutine.scope = scope;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }
}
