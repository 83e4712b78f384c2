package app.preferences;

import android.content.Context;

import app.cache.prefs.JsonPrefCache;
import app.ext.AppExtensionsKt;

import com.renbetix.server.sync.model.auth.User;

import w0.w.c.a0;

import z0.a.b.f;

public final class UserStore extends JsonPrefCache<User> implements f {
    public UserStore(Context context) {
        // Keeps a single User under the key USER in SESSION_PREFS.
        super(context, "SESSION_PREFS", "USER", a0.a(User.class));
    }

    @Override
    public z0.a.b.a t() {
        // Returns the global Koin instance for this store.
        z0.a.b.a koin = AppExtensionsKt.getGlobalKoin();
        return koin;
    }
}
