/*
 * Resolves the PromoReporter from the Koin container reached through the given ComponentCallbacks,
 * and serves as the initializer of ResetPasswordFragment's analytics Lazy. The lookup runs only
 * when invoke is called, with null qualifier and parameters.
 */
package resetpassword.ui;

import android.content.ComponentCallbacks;

import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsLazyInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return AppExtensionsKt.getKoin(callbacks)
                .get(Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null);
    }

    public AnalyticsLazyInit(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
