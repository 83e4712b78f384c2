package app.editor2;

import app.reporting3.PromoReporter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves PromoReporter through the component on every invoke. The qualifier and parameters
 * arguments are discarded.
 */
public final class PromoReporterLookup extends Lambda implements Function0
{
    public final z0.a.b.f component;

    public PromoReporterLookup(final z0.a.b.f component, final z0.a.b.n.a qualifier, final Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return this.component.t().a.c().a(Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null);
    }
}
