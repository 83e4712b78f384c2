package app.auth2;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend step that ignores its input and finishes with Unit. It holds no state, so create simply
 * builds a new instance for each call.
 */
@DebugMetadata(c = "com.talvelia.util.auth.Authenticator$relogin$3", f = "Authenticator.kt", l = {}, m = "invokeSuspend")
public final class ReloginCompletion extends SuspendLambda implements Function2<Object, Object, Object> {

    public ReloginCompletion(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new ReloginCompletion(continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object uiState, Object continuation) {
        return ((ReloginCompletion) (Continuation) create(uiState, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown rather than swallowed.
        AppExtensionsKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
