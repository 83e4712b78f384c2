/*
 * Suspend lambda that asks a PlansApiClient receiver for the available plans, passing includeFree
 * and the manager's limit. invoke binds a fresh copy and repeats the body inline instead of going
 * through invokeSuspend; both paths make the same getPlans call. The limit is read from the
 * manager at call time, and the manager fixes it when it is constructed.
 */
package app.favorites;

import app.ext.AppExtensionsKt;
import app.api.request.PlansApiClient;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.managers.PromoVideoManager$getPlans$2", f = "PromoVideoManager.kt", l = {}, m = "invokeSuspend")
public final class GetPlans extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final boolean includeFree;
    public final PromoVideoManager manager;

    public GetPlans(PromoVideoManager manager, boolean includeFree, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.includeFree = includeFree;
    }

    // Instance with no completion, used as a template for create or invoke.
    public GetPlans(PromoVideoManager manager, boolean includeFree) {
        this(manager, includeFree, null);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        GetPlans copy = new GetPlans(manager, includeFree, completion);
        copy.scope = scope;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
        GetPlans copy = new GetPlans(manager, includeFree, continuation);
        copy.scope = receiver;

        // Mirrors the resume check in invokeSuspend; Unit is the value passed here.
        AppExtensionsKt.throwOnFailure(kotlin.Unit.INSTANCE);
        // Uses the copy's fields, so the template instance is never bound to a receiver.
        return ((PlansApiClient) copy.scope).getPlans(copy.includeFree, copy.manager.limit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        return ((PlansApiClient) scope).getPlans(includeFree, manager.limit);
    }
}
