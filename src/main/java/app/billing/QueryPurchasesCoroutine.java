package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import w0.u.k.a.e_2;
import w0.u.k.a.i;
import w0.w.b.p;
import w0.w.c.k;

@e_2(c = "com.talvelia.promo.billing.Billing$queryPurchases$2", f = "Billing.kt", l = {}, m = "invokeSuspend")
public final class QueryPurchasesCoroutine extends i implements p {
    public Object scope;

    @Override
    public final Object invoke(Object scope, Object completion) {
        w0.u.d continuation = (w0.u.d) completion;
        k.e(continuation, "completion");
        QueryPurchasesCoroutine coroutine = new QueryPurchasesCoroutine(continuation);
        // The receiver must be stored before invokeSuspend runs, because that method casts it back
        // to the billing client.
        coroutine.scope = scope;
        return coroutine.invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e.a.a.y0.b.O3(result);

        // Queries the subscription purchases known to the billing client
        Purchase.a purchasesResult = ((e.c.a.a.a) scope).c("subs");
        e.c.a.a.e_2 billingResult = purchasesResult.b;
        k.d(billingResult, "billingResult");
        List purchases = purchasesResult.a;
        // Both the billing result and the purchase list are wrapped together, so callers inspect
        // the response code themselves.
        return new BillingOutcome.SkuDetailsResponse<>(billingResult, purchases);
    }

    public QueryPurchasesCoroutine(w0.u.d completion) {
        super(2, completion);
    }

    @Override
    public final w0.u.d<w0.p> create(Object scope, w0.u.d<?> completion) {
        k.e(completion, "completion");
        QueryPurchasesCoroutine coroutine = new QueryPurchasesCoroutine(completion);
        coroutine.scope = scope;
        return (w0.u.d<w0.p>) (w0.u.d) coroutine;
    }
}
