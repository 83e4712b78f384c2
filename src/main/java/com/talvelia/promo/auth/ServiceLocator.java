/*
 * Initializer that fetches a GdprConsentDialog from the Koin container reached through the given
 * component. AuthActivity wraps it in a Lazy, so the lookup runs on first access.
 */
package com.talvelia.promo.auth;

import android.content.ComponentCallbacks;

import app.consent.GdprConsentDialog;
import app.ext.AppExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ServiceLocator extends Lambda implements Function0 {

    public final ComponentCallbacks component;

    @Override public final Object invoke() {
        return AppExtensionsKt.getKoin(this.component).get(Reflection.getOrCreateKotlinClass(GdprConsentDialog.class), null, null);
    }
    public ServiceLocator(ComponentCallbacks component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }
}
