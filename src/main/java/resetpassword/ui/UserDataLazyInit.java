/*
 * Resolves the EventSet from the Koin container reached through the given ComponentCallbacks, and
 * serves as the initializer of ResetPasswordFragment's userData Lazy. EmailFocusListener passes
 * that set to reportOncePerSession.
 */
package resetpassword.ui;

import android.content.ComponentCallbacks;

import app.ext.AppExtensionsKt;
import app.tracking.EventSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserDataLazyInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return AppExtensionsKt.getKoin(callbacks)
                .get(Reflection.getOrCreateKotlinClass(EventSet.class), null, null);
    }

    public UserDataLazyInit(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
