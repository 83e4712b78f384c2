/*
 * Koin lookup function that resolves a PromoReporter from the component's container, with no
 * qualifier and no parameters.
 */
package app.account;

import app.reporting3.PromoReporter;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.KoinComponent;

public final class ServiceLookup extends Lambda implements kotlin.jvm.functions.Function0 {
    public final KoinComponent koin;

    public ServiceLookup(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.koin = component;
    }

    @Override
    public final Object invoke() {
        org.koin.core.Koin koinInstance = this.koin.getKoin();
        return koinInstance.get(Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null);
    }
}
