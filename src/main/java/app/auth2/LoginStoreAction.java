/*
 * Writes the user that a login flow emits into the authenticator's user store.
 * PromoAuthenticator.login attaches an instance to its flow with onEachContent. A run either goes
 * through create and then invokeSuspend, or through invoke. invoke copies the authenticator into a
 * new instance, sets that instance's pendingUser, and does the same store step at once with Unit
 * as the result.
 */
package app.auth2;

import com.renbetix.server.sync.model.auth.User;

import app.ext.AppExtensionsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.util.auth.PromoAuthenticator$login$1", f = "PromoAuthenticator.kt", l = {}, m = "invokeSuspend")
/* compiled from: PromoAuthenticator.kt */
public final class LoginStoreAction extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set from the incoming value by invoke or create, and cast to User only when stored, so a
    // value of another type throws ClassCastException at that point.
    public Object pendingUser;
    public final PromoAuthenticator authenticator;

    @Override
    public final Object invoke(Object user, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Working on a new instance leaves this instance's pendingUser untouched; this one only
        // supplies the authenticator.
        LoginStoreAction action = new LoginStoreAction(authenticator, continuation);
        action.pendingUser = user;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        User storedUser = (User) action.pendingUser;
        action.authenticator.userStore.set(storedUser);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        AppExtensionsKt.throwOnFailure(obj);
        User user = (User) this.pendingUser;
        this.authenticator.userStore.set(user);
        return kotlin.Unit.INSTANCE;

    }

    public LoginStoreAction(PromoAuthenticator authenticator, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.authenticator = authenticator;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        LoginStoreAction action = new LoginStoreAction(this.authenticator, completion);
        action.pendingUser = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) action;
    }
}
