/*
 * Zero-argument function that looks up the RemoteConfigProvider in the component's Koin container
 * each time it is invoked; PromoVideoManager wraps it in a lazy.
 */
package app.favorites;

import app.config.RemoteConfigProvider;

import kotlin.jvm.internal.Reflection;

public final class ClientProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.KoinComponent component;

    public ClientProvider(org.koin.core.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Null qualifier and parameters request the default binding for the class.
        return component.getKoin().get(Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class), null, null);
    }
}
