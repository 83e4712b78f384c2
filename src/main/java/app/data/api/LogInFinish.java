/*
 * A zero-argument suspend lambda that yields the AuthLceFlowApi's UserApiClient without sending
 * any request. invoke builds a fresh instance for the continuation and returns that instance's
 * flowApi.api directly, the same value invokeSuspend returns. create only builds the instance.
 */
package app.data.api;

import app.ext.AppExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.data.api.AuthLceFlowApi$logIn$3", f = "AuthLceFlowApi.kt", l = {}, m = "invokeSuspend")
public final class LogInFinish extends SuspendLambda implements Function1<Object, Object> {
    // Only its api field is read.
    public final AuthLceFlowApi flowApi;

    public LogInFinish(AuthLceFlowApi authLceFlowApi, Continuation continuation) {
        super(1, continuation);
        this.flowApi = authLceFlowApi;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        LogInFinish logInFinish = new LogInFinish(this.flowApi, continuation);
        Unit unit = Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        // The fresh copy shares flowApi with this instance, so the result is the same object as
        // this.flowApi.api.
        return logInFinish.flowApi.api;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        return this.flowApi.api;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new LogInFinish(this.flowApi, continuation);
    }
}
