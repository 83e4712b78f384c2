/*
 * Resolves ConsentInformation from the Koin container of the stored component, with no qualifier
 * or parameters. FacebookAuthViewModel holds it in an unsynchronized lazy, and FacebookStateAction
 * triggers that lookup on its first consent check.
 */
package app.auth;

import app.consent.ConsentInformation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the e.a.b.a.f service through the owner's component on each call to invoke.
 */
public final class FacebookAuthApiProvider extends Lambda implements Function0 {
    public final org.koin.core.KoinComponent owner;

    public FacebookAuthApiProvider(org.koin.core.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = component;
    }

    @Override
    public final Object invoke() {
        org.koin.core.KoinComponent component = this.owner;
        return component.getKoin().get(Reflection.getOrCreateKotlinClass(ConsentInformation.class), null, null);
    }
}
