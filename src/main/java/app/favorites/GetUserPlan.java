/*
 * Suspend lambda that returns the current user's plan from a PlansApiClient receiver. It takes no
 * arguments. invoke makes a bound copy and calls getUserPlan inline. invokeSuspend makes the same
 * call on its own scope. Neither path suspends, so the client's return value is the result.
 */
package app.favorites;

import app.ext.AppExtensionsKt;
import app.api.request.PlansApiClient;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.managers.PromoVideoManager$getUserPlan$2", f = "PromoVideoManager.kt", l = {}, m = "invokeSuspend")
public final class GetUserPlan extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;

    public GetUserPlan(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    // Instance with no completion, used as a template.
    public GetUserPlan() {
        this(null);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        GetUserPlan copy = new GetUserPlan(completion);
        copy.scope = scope;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");

        GetUserPlan copy = new GetUserPlan(continuation);
        copy.scope = receiver;
        AppExtensionsKt.throwOnFailure(kotlin.Unit.INSTANCE);
        // The receiver must be a PlansApiClient; any other type fails this cast.
        return ((PlansApiClient) copy.scope).getUserPlan();
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        return ((PlansApiClient) scope).getUserPlan();
    }
}
