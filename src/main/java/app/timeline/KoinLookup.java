/*
 * Looks up the PromoReporter in the Koin container of the given component each time it is invoked,
 * passing null for both qualifier and parameters; TimelineFragment wraps it in a lazy so the
 * lookup runs once.
 */
package app.timeline;

import app.reporting3.PromoReporter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class KoinLookup extends Lambda implements Function0 {
    public final KoinComponent component;

    public KoinLookup(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().get(Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null);
    }
}
