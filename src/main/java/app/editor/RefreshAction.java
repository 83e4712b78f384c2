/*
 * Resets the application's userState, the value AwaitSessionId waits on before it builds a session
 * client. Returns Unit.
 */
package app.editor;

import com.talvelia.promo.PromoApplication;

import kotlin.jvm.functions.Function0;

public final class RefreshAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final PromoApplication application;

    public RefreshAction(PromoApplication promoApplication) {
        super(0);
        this.application = promoApplication;
    }

    @Override
    public Object invoke() {
        this.application.userState.reset();
        return kotlin.Unit.INSTANCE;
    }
}
