package app.editor;

import w0.w.b.a;

/**
 * Zero-argument action whose only effect is resetting the application's user state.
 */
public final class RefreshAction extends w0.w.c.l implements a {
    public final PromoApplication application;

    public RefreshAction(PromoApplication promoApplication) {
        super(0);
        this.application = promoApplication;
    }

    @Override
    public Object f() {
        this.application.userState.reset();
        return w0.p.a;
    }
}
