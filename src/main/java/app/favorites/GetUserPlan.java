package app.favorites;

import app.ext.AppExtensionsKt;
import app.api.request.PlansApiClient;

@w0.u.k.a.e_2(c = "com.talvelia.promo.managers.PromoVideoManager$getUserPlan$2", f = "PromoVideoManager.kt", l = {}, m = "invokeSuspend")
public final class GetUserPlan extends w0.u.k.a.i implements w0.w.b.p {
    public Object scope;

    public GetUserPlan(w0.u.d completion) {
        super(2, completion);
    }

    @Override
    public final w0.u.d<w0.p> create(Object scope, w0.u.d<?> completion) {
        w0.w.c.k.e(completion, "completion");
        GetUserPlan copy = new GetUserPlan(completion);
        copy.scope = scope;
        return (w0.u.d<w0.p>) (w0.u.d) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        w0.u.d continuation = (w0.u.d) completion;
        w0.w.c.k.e(continuation, "completion");

        // Same as create plus an immediate fetch. This body duplicates invokeSuspend, so change
        // both together.
        GetUserPlan copy = new GetUserPlan(continuation);
        copy.scope = receiver;
        AppExtensionsKt.throwOnFailure(w0.p.a);
        return ((PlansApiClient) copy.scope).getUserPlan();
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        return ((PlansApiClient) scope).getUserPlan();
    }
}
