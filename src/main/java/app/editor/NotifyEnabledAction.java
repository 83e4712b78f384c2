/*
 * Takes a number and shows the no-connection popup through the application's popup host.
 */
package app.editor;

import com.talvelia.promo.PromoApplication;

import app.popup.PopupFactory;
import app.popup.PopupHost;

public final class NotifyEnabledAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PromoApplication application;

    public NotifyEnabledAction(PromoApplication promoApplication) {
        super(1);
        this.application = promoApplication;
    }

    /**
     * The argument is only unboxed, so a null or non-numeric argument fails before the popup. The
     * result is always Boolean.TRUE, whatever the number is.
     */
    @Override
    public Object invoke(Object num) {
        ((Number) num).intValue();
        PopupHost analyticsStore = this.application.getAnalyticsStore();
        PopupFactory.DialogFactory dialogFactory = PopupFactory.Companion;
        analyticsStore.dispatch(PopupFactory.noConnection);
        return Boolean.TRUE;
    }
}
