package app.auth2;

import com.renbetix.server.sync.model.auth.User;

import app.ext.AppExtensionsKt;

import w0.u.k.a.e_2;
import w0.u.k.a.i;
import w0.w.b.p;
import w0.w.c.k;

@e_2(c = "com.talvelia.util.auth.PromoAuthenticator$login$1", f = "PromoAuthenticator.kt", l = {}, m = "invokeSuspend")
/* compiled from: PromoAuthenticator.kt */
public final class LoginStoreAction extends i implements p {

    // Set from the emitted value in create or invoke before the body reads it.
    public Object pendingUser;
    public final PromoAuthenticator authenticator;

    @Override
    public final Object invoke(Object user, Object completion) {
        w0.u.d continuation = (w0.u.d) completion;
        k.e(continuation, "completion");
        // This runs the same store as invokeSuspend directly on a new instance, so this instance's
        // pendingUser is left untouched.
        LoginStoreAction action = new LoginStoreAction(authenticator, continuation);
        action.pendingUser = user;
        w0.p unit = w0.p.a;
        AppExtensionsKt.throwOnFailure(unit);
        // The emitted value must be a User, otherwise the cast throws ClassCastException.
        User storedUser = (User) action.pendingUser;
        action.authenticator.userStore.set(storedUser);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        AppExtensionsKt.throwOnFailure(obj);
        User user = (User) this.pendingUser;
        this.authenticator.userStore.set(user);
        return w0.p.a;

    }

    public LoginStoreAction(PromoAuthenticator authenticator, w0.u.d continuation) {
        super(2, continuation);
        this.authenticator = authenticator;
    }

    @Override
    public final w0.u.d<w0.p> create(Object obj, w0.u.d<?> completion) {
        k.e(completion, "completion");
        LoginStoreAction action = new LoginStoreAction(this.authenticator, completion);
        action.pendingUser = obj;
        return (w0.u.d<w0.p>) (w0.u.d) action;
    }
}
