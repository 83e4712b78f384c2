/*
 * Resolves the PromoReporter from the Koin root scope each time it is invoked, using the component
 * callbacks it was built with to reach the Koin container; PricingActivity wraps it in a lazy so
 * the lookup happens once.
 */
package com.talvelia.promo.pricing;

import android.content.ComponentCallbacks;

import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class BillingManagerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return AppExtensionsKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null);
    }

    public BillingManagerProvider(final ComponentCallbacks callbacks, final Qualifier qualifier, final Function0 parameters) {
        // Arity 0 marks this as a no-argument Kotlin function.
        super(0);
        this.callbacks = callbacks;
    }
}
