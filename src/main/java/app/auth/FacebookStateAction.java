package app.auth;

import app.ext.b;

import w0.w.b.p;
import w0.w.c.k;

@w0.u.k.a.e_2(c = "com.talvelia.promo.auth.FacebookAuthViewModel$loginState$2$2", f = "FacebookAuthViewModel.kt", l = {}, m = "invokeSuspend")
public final class FacebookStateAction extends w0.u.k.a.i implements p {
    public final FacebookAuthViewModel.FacebookStateFlow parent;

    @Override
    public final Object invoke(Object value, Object completion) {
        w0.u.d continuation = (w0.u.d) completion;
        k.e(continuation, "completion");
        return new FacebookStateAction(this.parent, continuation).invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b.O3(result);
        // The service is reached through the parent flow's viewModel reference, so it shares the
        // view model's own delegate.
        return b.z(((e.a.b.a.f) parent.viewModel.authService$delegate.getValue()).a());
    }

    public FacebookStateAction(FacebookAuthViewModel.FacebookStateFlow stateFlow, w0.u.d completion) {
        super(2, completion);
        this.parent = stateFlow;
    }

    @Override
    public final w0.u.d<w0.p> create(Object value, w0.u.d<?> completion) {
        k.e(completion, "completion");
        return (w0.u.d<w0.p>) (w0.u.d) new FacebookStateAction(this.parent, completion);
    }
}
