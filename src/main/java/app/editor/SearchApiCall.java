package app.editor;

import app.api.request.VideoApiClient;
import app.ext.AppExtensionsKt;

import w0.u.d;
import w0.u.k.a.e_2;

@e_2(c = "com.talvelia.promo.PromoApplication$searchApi$2$1", f = "PromoApplication.kt", l = {}, m = "invokeSuspend")
public final class SearchApiCall extends w0.u.k.a.i implements w0.w.b.l {
    public SearchApiCall(d dVar) {
        super(1, dVar);
    }

    @Override
    public final d<w0.p> create(d<?> completion) {
        w0.w.c.k.e(completion, "completion");
        return (d<w0.p>) (d) new SearchApiCall(completion);
    }

    @Override
    public final Object invoke(Object dVar) {
        return ((SearchApiCall) create((d) dVar)).invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        return new VideoApiClient(null, 1);
    }
}
