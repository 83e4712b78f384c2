package app.account;

import app.cache.prefs.PrefCache;

import w0.w.c.a0;
import w0.w.c.l;

import z0.a.b.f;

/**
 * Resolves a PrefCache using the stored qualifier. The parameters argument is ignored.
 */
public final class SettingsRepositoryLookup extends l implements w0.w.b.a {
    public final f koin;
    public final z0.a.b.n.a qualifier;

    public SettingsRepositoryLookup(f component, z0.a.b.n.a qualifier, w0.w.b.a parameters) {
        super(0);
        this.koin = component;
        this.qualifier = qualifier;
    }

    @Override
    public final Object f() {
        z0.a.b.a koinInstance = this.koin.t();
        z0.a.b.n.a typeQualifier = this.qualifier;
        // The qualifier alone decides which PrefCache binding comes back.
        return koinInstance.a.c().a(a0.a(PrefCache.class), typeQualifier, null);
    }
}
