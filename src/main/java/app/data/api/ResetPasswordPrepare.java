package app.data.api;

import app.ext.AppExtensionsKt;
import w0.Unit;
import w0.u.Continuation;
import w0.u.k.a.DebugMetadata;
import w0.u.k.a.SuspendLambda;
import w0.w.b.Function1;
import w0.w.c.Intrinsics;

@DebugMetadata(c = "com.talvelia.data.api.AuthLceFlowApi$resetPassword$1", f = "AuthLceFlowApi.kt", l = {}, m = "invokeSuspend")
public final class ResetPasswordPrepare extends SuspendLambda implements Function1<Object, Object> {
    public final AuthLceFlowApi flowApi;

    public ResetPasswordPrepare(AuthLceFlowApi authLceFlowApi, Continuation continuation) {
        super(1, continuation);
        this.flowApi = authLceFlowApi;
    }

    @Override // w0.w.b.Function1
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The new instance only carries the continuation, and its client field is read straight
        // back. The result equals that of invokeSuspend.
        ResetPasswordPrepare resetPasswordPrepare = new ResetPasswordPrepare(this.flowApi, continuation);
        Unit unit = Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        return resetPasswordPrepare.flowApi.api;
    }

    @Override // w0.u.k.a.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        return this.flowApi.api;
    }

    @Override // w0.u.k.a.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // A null completion throws before a new step instance is built.
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new ResetPasswordPrepare(this.flowApi, continuation);
    }
}
