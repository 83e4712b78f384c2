/*
 * Looks up the EventSet from the Koin container of the component passed in, as a no-argument
 * function that RegisterFragment makes lazy for its userRepository field.
 */
package app.register;

import android.content.ComponentCallbacks;

import app.ext.AppExtensionsKt;
import app.tracking.EventSet;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

public final class UserRepositoryProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_getUserRepository;

    /**
     * qualifier and parameters are ignored; invoke passes null for both.
     */
    public UserRepositoryProvider(ComponentCallbacks $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_getUserRepository = $receiver;
    }

    @Override
    public final Object invoke() {
        return AppExtensionsKt.getKoin(this.$this_getUserRepository).get(Reflection.getOrCreateKotlinClass(EventSet.class), (Qualifier) null, (Function0) null);
    }
}
