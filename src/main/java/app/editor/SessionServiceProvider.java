/*
 * Lazy factory for PromoViewModel.sessionService. Each call resolves the PrefCache from the
 * component's Koin container, using the stored qualifier.
 */
package app.editor;

import app.cache.prefs.PrefCache;

import kotlin.jvm.functions.Function0;

public final class SessionServiceProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final org.koin.core.KoinComponent component;
    public final org.koin.core.qualifier.Qualifier qualifier;

    public SessionServiceProvider(org.koin.core.KoinComponent fVar, org.koin.core.qualifier.Qualifier aVar, Function0 aVar2) {
        super(0);
        this.component = fVar;
        // PromoViewModel passes a type qualifier for AdvancedSettings, so the lookup picks the
        // PrefCache binding registered under that qualifier.
        this.qualifier = aVar;
    }

    @Override
    public final Object invoke() {
        org.koin.core.Koin koin = this.component.getKoin();
        org.koin.core.qualifier.Qualifier aVar = this.qualifier;
        return koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefCache.class), aVar, null);
    }
}
