/*
 * Clears the authenticator's stored user as the last step of the chain built by
 * PromoAuthenticator.logout. The emitted value is ignored: neither invoke nor create keeps it, and
 * both build a new instance around the same authenticator. invoke then clears the store directly
 * with Unit as the result rather than going through invokeSuspend.
 */
package app.auth2;

import app.ext.AppExtensionsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.util.auth.PromoAuthenticator$logout$3", f = "PromoAuthenticator.kt", l = {}, m = "invokeSuspend")
/* compiled from: PromoAuthenticator.kt */
public final class LogoutStoreAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromoAuthenticator authenticator;

    @Override
    public final Object invoke(Object value, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        LogoutStoreAction action = new LogoutStoreAction(authenticator, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        action.authenticator.userStore.clear();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result check runs before the clear, so a throw from it leaves the stored user in
        // place.
        AppExtensionsKt.throwOnFailure(obj);
        this.authenticator.userStore.clear();
        return kotlin.Unit.INSTANCE;
    }

    public LogoutStoreAction(PromoAuthenticator promoAuthenticator, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.authenticator = promoAuthenticator;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Nothing is copied into the new instance, since clearing needs only the authenticator.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LogoutStoreAction(this.authenticator, completion);
    }
}
