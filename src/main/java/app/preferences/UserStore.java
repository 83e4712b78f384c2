/*
 * Stores a User through JsonPrefCache under key USER in the SESSION_PREFS file, passing it the
 * User Kotlin class; as a Koin component it returns the global Koin instance from getKoin.
 */
package app.preferences;

import android.content.Context;

import app.cache.prefs.JsonPrefCache;
import app.ext.AppExtensionsKt;

import com.renbetix.server.sync.model.auth.User;

import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;

public final class UserStore extends JsonPrefCache<User> implements KoinComponent {
    public UserStore(Context context) {
        super(context, "SESSION_PREFS", "USER", Reflection.getOrCreateKotlinClass(User.class));
    }

    @Override
    public org.koin.core.Koin getKoin() {
        org.koin.core.Koin koin = AppExtensionsKt.getGlobalKoin();
        return koin;
    }
}
