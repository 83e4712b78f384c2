package app.editor;

import app.favorites.CallContext;

/**
 * Function reference to PromoApplication.onApiError for one application. Both arguments must be
 * non-null and are checked before the call.
 */
public final class ApiErrorHandler extends w0.w.c.j implements w0.w.b.p {
    public ApiErrorHandler(PromoApplication promoApplication) {
        super(2, promoApplication, PromoApplication.class, "onApiError", "onApiError(Lcom/talvelia/promo/managers/CallContext;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object callContext, Object str) {
        CallContext p1 = (CallContext) callContext;
        String p2 = (String) str;
        w0.w.c.k.e(p1, "p1");
        w0.w.c.k.e(p2, "p2");
        PromoApplication.onApiError((PromoApplication) this.g_3, p1, p2);
        return w0.p.a;
    }
}
