package app.reporting2;

import app.reporting.v1.tracking.ScreenHistory;

import w0.w.c.a0;
import w0.w.c.l;

import z0.a.b.f;

/**
 * Each f() call looks up ScreenHistory from the component's container; qualifier and parameters
 * are ignored.
 */
public final class ContextProvider extends l implements w0.w.b.a<ScreenHistory> {
    public final f $this_inject;

    public ContextProvider(f component, z0.a.b.n.a qualifier, w0.w.b.a parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final ScreenHistory f() {
        return (ScreenHistory) this.$this_inject.t().a.c().a(a0.a(ScreenHistory.class), null, null);
    }
}
