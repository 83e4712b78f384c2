package app.auth2;

import app.ext.AppExtensionsKt;

import com.facebook.login.LoginManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logout step for Facebook login. The scope argument is ignored.
 */
@DebugMetadata(c = "com.talvelia.util.auth.FacebookAuthenticator$logout$1", f = "FacebookAuthenticator.kt", l = {}, m = "invokeSuspend")
public final class FacebookLogoutAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public FacebookLogoutAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new FacebookLogoutAction(continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FacebookLogoutAction) (Continuation) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        LoginManager.getInstance().logOut();
        return Unit.INSTANCE;
    }
}
