/*
 * Lazy factory for PromoViewModel.apiService. PromoViewModel wraps it in a Lazy, so it runs on the
 * first access and resolves a PromoAuthenticator from the component's Koin container.
 */
package app.editor;

import app.auth2.PromoAuthenticator;

import kotlin.jvm.functions.Function0;

public final class ApiServiceProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final org.koin.core.KoinComponent component;

    public ApiServiceProvider(org.koin.core.KoinComponent fVar, org.koin.core.qualifier.Qualifier aVar, Function0 aVar2) {
        super(0);
        this.component = fVar;
    }

    @Override
    public final Object invoke() {
        // Looked up by class alone, with no qualifier and no parameters.
        return this.component.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PromoAuthenticator.class), null, null);
    }
}
