/*
 * Bound reference to PromoApplication.onApiError, which takes a call context and an error message.
 */
package app.editor;

import com.talvelia.promo.PromoApplication;

import app.favorites.CallContext;

public final class ApiErrorHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public ApiErrorHandler(PromoApplication promoApplication) {
        super(2, promoApplication, PromoApplication.class, "onApiError", "onApiError(Lcom/talvelia/promo/managers/CallContext;Ljava/lang/String;)V", 0);
    }

    /**
     * Both arguments are cast and null-checked before they are forwarded. A wrong type fails with
     * ClassCastException and a null fails the check before the application sees either one.
     * Returns Unit.
     */
    @Override
    public Object invoke(Object callContext, Object str) {
        CallContext p1 = (CallContext) callContext;
        String p2 = (String) str;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "p2");
        ((PromoApplication) this.receiver).onApiError(p1, p2);
        return kotlin.Unit.INSTANCE;
    }
}
