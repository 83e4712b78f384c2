/*
 * Resolves the `PromoReporter` from the dependency container reachable through the given component
 * each time it is called. `HomeFragment` wraps it in a lazy delegate, so the lookup happens once,
 * on first access.
 */
package app.home;

import android.content.ComponentCallbacks;

import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyAnalyticsProvider extends Lambda implements Function0 {
    /**
     * The component whose container is queried; it is kept so the lookup waits until `invoke`.
     */
    public final ComponentCallbacks $this_inject;

    public LazyAnalyticsProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return AppExtensionsKt.getKoin(this.$this_inject).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null);
    }
}
