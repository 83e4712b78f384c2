package app.auth2;

import app.ext.AppExtensionsKt;

import w0.u.k.a.e_2;
import w0.u.k.a.i;
import w0.w.b.p;
import w0.w.c.k;

@e_2(c = "com.talvelia.util.auth.PromoAuthenticator$logout$3", f = "PromoAuthenticator.kt", l = {}, m = "invokeSuspend")
/* compiled from: PromoAuthenticator.kt */
public final class LogoutStoreAction extends i implements p {
    public final PromoAuthenticator authenticator;

    @Override
    public final Object invoke(Object value, Object completion) {
        w0.u.d continuation = (w0.u.d) completion;
        k.e(continuation, "completion");
        // This clears the store directly on a fresh instance rather than going through
        // invokeSuspend. Repeated calls only clear an already empty store.
        LogoutStoreAction action = new LogoutStoreAction(authenticator, continuation);
        w0.p unit = w0.p.a;
        AppExtensionsKt.throwOnFailure(unit);
        action.authenticator.userStore.clear();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        this.authenticator.userStore.clear();
        return w0.p.a;
    }

    public LogoutStoreAction(PromoAuthenticator promoAuthenticator, w0.u.d continuation) {
        super(2, continuation);
        this.authenticator = promoAuthenticator;
    }

    @Override
    public final w0.u.d<w0.p> create(Object obj, w0.u.d<?> completion) {
        k.e(completion, "completion");
        return (w0.u.d<w0.p>) (w0.u.d) new LogoutStoreAction(this.authenticator, completion);
    }
}
