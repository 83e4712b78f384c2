package app.editor;

import app.ext.AppExtensionsKt;

import w0.u.d;
import w0.u.k.a.e_2;

@e_2(c = "com.talvelia.promo.PromoApplication$publicApi$2$1", f = "PromoApplication.kt", l = {}, m = "invokeSuspend")
public final class PublicApiCall extends w0.u.k.a.i implements w0.w.b.l {
    public final PublicApiHolder outer;

    public PublicApiCall(PublicApiHolder publicApiHolder, d dVar) {
        super(1, dVar);
        this.outer = publicApiHolder;
    }

    @Override
    public final d<w0.p> create(d<?> completion) {
        w0.w.c.k.e(completion, "completion");
        // A new instance is created per invocation, so no state is shared between calls.
        return (d<w0.p>) (d) new PublicApiCall(this.outer, completion);
    }

    @Override
    public final Object invoke(Object dVar) {
        return ((PublicApiCall) create((d) dVar)).invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        return PromoApplication.getAppRepository(this.outer.this$0);
    }
}
