package app.reporting.screen;

import app.tracking.EventSet;

import w0.w.c.a0;
import w0.w.c.l;

import z0.a.b.f;

/**
 * Each f() call looks up EventSet from the component's container; qualifier and parameters are
 * ignored.
 */
public final class SinkProvider extends l implements w0.w.b.a<EventSet> {
    public final f $this_inject;

    public SinkProvider(f component, z0.a.b.n.a qualifier, w0.w.b.a parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final EventSet f() {
        return (EventSet) this.$this_inject.t().a.c().a(a0.a(EventSet.class), null, null);
    }
}
