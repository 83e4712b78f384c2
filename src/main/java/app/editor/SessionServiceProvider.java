package app.editor;

import app.cache.prefs.PrefCache;

import w0.w.b.a;

/**
 * Resolves PrefCache from the component's Koin container using the qualifier given at
 * construction. The third constructor argument is not kept.
 */
public final class SessionServiceProvider extends w0.w.c.l implements a {
    public final z0.a.b.f component;
    public final z0.a.b.n.a qualifier;

    public SessionServiceProvider(z0.a.b.f fVar, z0.a.b.n.a aVar, a aVar2) {
        super(0);
        this.component = fVar;
        this.qualifier = aVar;
    }

    @Override
    public final Object f() {
        z0.a.b.a koin = this.component.t();
        z0.a.b.n.a aVar = this.qualifier;
        return koin.a.c().a(w0.w.c.a0.a(PrefCache.class), aVar, null);
    }
}
