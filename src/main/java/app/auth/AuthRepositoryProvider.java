package app.auth;

import app.auth2.j;

import w0.w.b.a;
import w0.w.c.a0;
import w0.w.c.l;

/**
 * Looks up the repository of type j through the owner's component on each call to f.
 */
public final class AuthRepositoryProvider extends l implements a {
    public final z0.a.b.f owner;

    public AuthRepositoryProvider(z0.a.b.f component, z0.a.b.n.a qualifier, a parameters) {
        super(0);
        this.owner = component;
    }

    @Override
    public final Object f() {
        z0.a.b.f component = this.owner;
        return component.t().a.c().a(a0.a(j.class), null, null);
    }
}
