/*
 * View model for the publish screen. It exposes the screen's arguments as a PublishInput backed by
 * its SavedStateHandle, so values survive process recreation. It also provides a user preference
 * cache resolved lazily from the global Koin container. The cache is looked up only on the first
 * getUserCache call, not when the view model is built.
 */
package app.publish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import app.cache.prefs.PrefCache;
import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import com.renbetix.server.sync.model.auth.User;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;

public final class PublishViewModel extends AndroidViewModel implements KoinComponent {

    /**
     * Lazy holder for the PrefCache; LazyThreadSafetyMode.NONE means it is not synchronised, so
     * the first access should come from one thread.
     */
    public final Lazy service;

    @NonNull public final PublishInput input;

    @NonNull
    @Override
    public Koin getKoin() {
        // Resolution always goes to the app-wide Koin instance rather than a scoped one.
        return AppExtensionsKt.getGlobalKoin();
    }

    public PublishViewModel(@NonNull Application application, @NonNull SavedStateHandle state) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(state, "state");
        // The qualifier is keyed on the User class, which selects the PrefCache bound for users
        // among possibly several PrefCache definitions.
        final Qualifier qualifier = new TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(User.class));
        service = AppExtensionsKt.createLazyWithMode(LazyThreadSafetyMode.NONE, new Function0<Object>() {
            @Override
            public final Object invoke() {
                Koin koin = getKoin();
                return koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefCache.class), qualifier, null);
            }
        });
        Intrinsics.checkNotNullParameter(state, "state");
        // Reads and writes through input go straight to the SavedStateHandle, so arguments placed
        // in the launch intent by PublishContract are visible here.
        input = new PublishInput(new StateSource.SavedStateSource(state));
    }

    @NonNull
    public final PublishInput getArgs() {
        return input;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final PrefCache<User> getUserCache() {
        // Unchecked cast. The first call triggers the Koin lookup, and later calls return the same
        // cached object.
        return (PrefCache<User>) service.getValue();
    }
}
