package app.favorites;

import app.ext.AppExtensionsKt;
import app.api.request.PlansApiClient;

@w0.u.k.a.e_2(c = "com.talvelia.promo.managers.PromoVideoManager$getPlans$2", f = "PromoVideoManager.kt", l = {}, m = "invokeSuspend")
public final class GetPlans extends w0.u.k.a.i implements w0.w.b.p {
    public Object scope;
    public final boolean includeFree;
    public final PromoVideoManager manager;

    public GetPlans(PromoVideoManager manager, boolean includeFree, w0.u.d completion) {
        super(2, completion);
        this.manager = manager;
        this.includeFree = includeFree;
    }

    @Override
    public final w0.u.d<w0.p> create(Object scope, w0.u.d<?> completion) {
        w0.w.c.k.e(completion, "completion");
        GetPlans copy = new GetPlans(manager, includeFree, completion);
        copy.scope = scope;
        return (w0.u.d<w0.p>) (w0.u.d) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        w0.u.d continuation = (w0.u.d) completion;
        w0.w.c.k.e(continuation, "completion");
        // Runs the fetch directly on a fresh copy instead of calling invokeSuspend. Keep this body
        // and invokeSuspend in step.
        GetPlans copy = new GetPlans(manager, includeFree, continuation);
        copy.scope = receiver;

        AppExtensionsKt.throwOnFailure(w0.p.a);
        return ((PlansApiClient) copy.scope).getPlans(copy.includeFree, copy.manager.limit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        // limit was fixed when the manager was constructed.
        return ((PlansApiClient) scope).getPlans(includeFree, manager.limit);
    }
}
