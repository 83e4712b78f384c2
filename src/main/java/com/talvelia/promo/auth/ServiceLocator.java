package com.talvelia.promo.auth;

import android.content.ComponentCallbacks;

import app.consent.GdprConsentDialog;
import app.ext.AppExtensionsKt;

import w0.w.b.a;
import w0.w.c.a0;
import w0.w.c.l;

/**
 * Each call to f looks up a GdprConsentDialog in the Koin container reached through component.
 */
public final class ServiceLocator extends l implements a {

    public final ComponentCallbacks component;

    @Override public final Object f() {
        return AppExtensionsKt.getKoin(this.component).a.c().a(a0.a(GdprConsentDialog.class), null, null);
    }
    public ServiceLocator(ComponentCallbacks component, z0.a.b.n.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }
}
