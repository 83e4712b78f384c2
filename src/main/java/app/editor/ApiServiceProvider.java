package app.editor;

import app.auth2.PromoAuthenticator;

import w0.w.b.a;

/**
 * Resolves PromoAuthenticator from the component's Koin container. It uses no qualifier or
 * parameters, whatever the constructor received.
 */
public final class ApiServiceProvider extends w0.w.c.l implements a {
    public final z0.a.b.f component;

    public ApiServiceProvider(z0.a.b.f fVar, z0.a.b.n.a aVar, a aVar2) {
        super(0);
        this.component = fVar;
    }

    @Override
    public final Object f() {
        return this.component.t().a.c().a(w0.w.c.a0.a(PromoAuthenticator.class), null, null);
    }
}
