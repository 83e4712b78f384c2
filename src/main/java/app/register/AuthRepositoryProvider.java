/*
 * Looks up the PromoReporter instance from the Koin container of the component passed in, as a
 * no-argument function that RegisterFragment wraps in a lazy so the lookup waits for first use.
 */
package app.register;

import android.content.ComponentCallbacks;

import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

public final class AuthRepositoryProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_getAuthRepository;

    /**
     * qualifier and parameters are dropped; invoke always passes null for both.
     */
    public AuthRepositoryProvider(ComponentCallbacks $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_getAuthRepository = $receiver;
    }

    @Override
    public final Object invoke() {
        return AppExtensionsKt.getKoin(this.$this_getAuthRepository).get(Reflection.getOrCreateKotlinClass(PromoReporter.class), (Qualifier) null, (Function0) null);
    }
}
