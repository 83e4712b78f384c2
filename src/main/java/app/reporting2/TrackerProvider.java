/*
 * Zero-argument function, used as a lazy initializer, that gets the PromoReporter from the Koin
 * container of the given component. The qualifier and parameters are accepted but not stored, so
 * lookups pass null for both.
 */
package app.reporting2;

import app.reporting3.PromoReporter;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.KoinComponent;

public final class TrackerProvider extends Lambda<PromoReporter> implements kotlin.jvm.functions.Function0<PromoReporter> {
    public final KoinComponent $this_inject;

    public TrackerProvider(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final PromoReporter invoke() {
        return (PromoReporter) this.$this_inject.getKoin().get(Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null);
    }
}
