package app.account;

import app.reporting3.PromoReporter;

import w0.w.c.a0;
import w0.w.c.l;

import z0.a.b.f;

/**
 * Resolves PromoReporter with no qualifier. The constructor's qualifier and parameters arguments
 * are ignored.
 */
public final class ServiceLookup extends l implements w0.w.b.a {
    public final f koin;

    public ServiceLookup(f component, z0.a.b.n.a qualifier, w0.w.b.a parameters) {
        super(0);
        this.koin = component;
    }

    @Override
    public final Object f() {
        z0.a.b.a koinInstance = this.koin.t();
        return koinInstance.a.c().a(a0.a(PromoReporter.class), null, null);
    }
}
