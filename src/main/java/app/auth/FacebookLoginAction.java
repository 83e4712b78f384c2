package app.auth;

import app.ext.b;
import app.auth2.j;
import e.d.a;

import w0.w.b.p;
import w0.w.c.k;

@w0.u.k.a.e_2(c = "com.talvelia.promo.auth.FacebookAuthViewModel$loginState$2$1", f = "FacebookAuthViewModel.kt", l = {}, m = "invokeSuspend")
public final class FacebookLoginAction extends w0.u.k.a.i implements p {
    public Object token;
    public final FacebookAuthViewModel.FacebookStateFlow parent2;

    @Override
    public final Object invoke(Object token, Object completion) {
        w0.u.d continuation = (w0.u.d) completion;
        k.e(continuation, "completion");
        FacebookLoginAction action = new FacebookLoginAction(this.parent2, continuation);
        // The token must be stored on the new instance before invokeSuspend, which casts it to the
        // token type. A value of another type fails there with ClassCastException.
        action.token = token;
        return action.invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b.O3(result);
        a loginToken = (a) this.token;
        return ((j) parent2.viewModel.authRepository$delegate.getValue()).a(new e.a.b.b.e_2.a(loginToken));
    }

    public FacebookLoginAction(FacebookAuthViewModel.FacebookStateFlow stateFlow, w0.u.d completion) {
        super(2, completion);
        this.parent2 = stateFlow;
    }

    @Override
    public final w0.u.d<w0.p> create(Object token, w0.u.d<?> completion) {
        k.e(completion, "completion");
        FacebookLoginAction action = new FacebookLoginAction(this.parent2, completion);
        action.token = token;
        return (w0.u.d<w0.p>) (w0.u.d) action;
    }
}
