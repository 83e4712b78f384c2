package app.reporting.screen;

import app.reporting3.PromoReporter;

import w0.w.c.a0;
import w0.w.c.l;

import z0.a.b.f;

/**
 * Each f() call looks up PromoReporter from the component's container; qualifier and parameters
 * are ignored.
 */
public final class TrackerProvider extends l implements w0.w.b.a<PromoReporter> {
    public final f $this_inject;

    public TrackerProvider(f component, z0.a.b.n.a qualifier, w0.w.b.a parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final PromoReporter f() {
        return (PromoReporter) this.$this_inject.t().a.c().a(a0.a(PromoReporter.class), null, null);
    }
}
