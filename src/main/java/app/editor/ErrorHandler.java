/*
 * Handles a Throwable for the application: it reports the exception, then shows the
 * unexpected-error popup.
 */
package app.editor;

import com.talvelia.promo.PromoApplication;

import app.ext.AppExtensionsKt;
import app.popup.PopupFactory;
import app.popup.PopupHost;

public final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PromoApplication application;

    public ErrorHandler(PromoApplication promoApplication) {
        super(1);
        this.application = promoApplication;
    }

    /**
     * A null throwable fails the check before anything is reported. Reporting comes first, so the
     * exception is recorded before the popup is dispatched. Returns Unit.
     */
    @Override
    public Object invoke(Object th) {
        Throwable it = (Throwable) th;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        AppExtensionsKt.reportException(it);
        PopupHost analyticsStore = this.application.getAnalyticsStore();
        PopupFactory.DialogFactory dialogFactory = PopupFactory.Companion;
        // The store returned by getAnalyticsStore is the PopupHost that receives popup dispatches.
        analyticsStore.dispatch(PopupFactory.unexpectedError);
        return kotlin.Unit.INSTANCE;
    }
}
