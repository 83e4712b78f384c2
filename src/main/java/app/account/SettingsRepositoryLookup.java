/*
 * Koin lookup function that resolves a PrefCache from the component's container under the stored
 * qualifier each time it is invoked.
 */
package app.account;

import app.cache.prefs.PrefCache;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.KoinComponent;

public final class SettingsRepositoryLookup extends Lambda implements kotlin.jvm.functions.Function0 {
    public final KoinComponent koin;
    public final org.koin.core.qualifier.Qualifier qualifier;

    public SettingsRepositoryLookup(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.koin = component;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        org.koin.core.Koin koinInstance = this.koin.getKoin();
        org.koin.core.qualifier.Qualifier typeQualifier = this.qualifier;
        // AccountViewModel supplies a ConsentInfo type qualifier, so this selects the PrefCache
        // definition registered under that qualifier.
        return koinInstance.get(Reflection.getOrCreateKotlinClass(PrefCache.class), typeQualifier, null);
    }
}
