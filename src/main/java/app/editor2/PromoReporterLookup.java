/*
 * Resolves the PromoReporter from the Koin container of the given component when invoked, and
 * serves as the initializer of AppScreenViewModel's lazy reporter. The lookup passes null for both
 * the qualifier and the parameters.
 */
package app.editor2;

import app.reporting3.PromoReporter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PromoReporterLookup extends Lambda implements Function0
{
    public final org.koin.core.KoinComponent component;

    public PromoReporterLookup(final org.koin.core.KoinComponent component, final org.koin.core.qualifier.Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return this.component.getKoin().get(Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null);
    }
}
