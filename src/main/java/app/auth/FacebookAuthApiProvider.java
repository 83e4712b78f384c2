package app.auth;

import w0.w.b.a;
import w0.w.c.a0;
import w0.w.c.l;

/**
 * Looks up the e.a.b.a.f service through the owner's component on each call to f.
 */
public final class FacebookAuthApiProvider extends l implements a {
    public final z0.a.b.f owner;

    public FacebookAuthApiProvider(z0.a.b.f component, z0.a.b.n.a qualifier, a parameters) {
        super(0);
        this.owner = component;
    }

    @Override
    public final Object f() {
        z0.a.b.f component = this.owner;
        return component.t().a.c().a(a0.a(e.a.b.a.f.class), null, null);
    }
}
