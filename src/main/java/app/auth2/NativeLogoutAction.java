package app.auth2;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logout step for email login. The scope argument is ignored.
 */
@DebugMetadata(c = "com.talvelia.util.auth.NativeAuthenticator$logout$1", f = "NativeAuthenticator.kt", l = {}, m = "invokeSuspend")
public final class NativeLogoutAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAuthenticator authenticator;

    public NativeLogoutAction(NativeAuthenticator nativeAuthenticator, Continuation continuation) {
        super(2, continuation);
        this.authenticator = nativeAuthenticator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new NativeLogoutAction(this.authenticator, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NativeLogoutAction) (Continuation) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        // Removes the stored email and password in one editor, so they are applied together. Other
        // keys are untouched, and the disk write happens in the background.
        this.authenticator.preferences().edit().remove("email").remove("password").apply();
        return Unit.INSTANCE;
    }
}
