package app.favorites;

import app.config.RemoteConfigProvider;

import w0.w.c.a0;

public final class ClientProvider extends w0.w.c.l implements w0.w.b.a {
    public final z0.a.b.f component;

    public ClientProvider(z0.a.b.f component, z0.a.b.n.a qualifier, w0.w.b.a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object f() {
        // The constructor's qualifier and parameters are not kept, so lookup is by type only.
        return component.t().a.c().a(a0.a(RemoteConfigProvider.class), null, null);
    }
}
