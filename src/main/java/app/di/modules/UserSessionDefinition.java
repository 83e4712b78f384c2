package app.di.modules;

import app.consent.ConsentInformation;
import app.consent.ConsentLocationProvider;
import app.consent.state.ConsentInfo;
import app.cache.prefs.PrefCache;
import com.renbetix.server.sync.model.auth.User;

public final class UserSessionDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final UserSessionDefinition INSTANCE;

    static {
        UserSessionDefinition userSessionDefinition = new UserSessionDefinition();
        INSTANCE = userSessionDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // Two PrefCache arguments are passed: the ConsentInfo-keyed cache first, the User-keyed
        // cache last. Swapping the qualifiers still compiles, since both have type PrefCache.
        return new ConsentInformation((PrefCache)$receiver.a(w0.w.c.a0.a(PrefCache.class),
                new z0.a.b.n.c(w0.w.c.a0.a(ConsentInfo.class)), null),
                (ConsentLocationProvider)$receiver.a(w0.w.c.a0.a(ConsentLocationProvider.class), null, null),
                (PrefCache)$receiver.a(w0.w.c.a0.a(PrefCache.class), new z0.a.b.n.c(w0.w.c.a0.a(User.class)), null));
    }

    public UserSessionDefinition() {
        super(2);
    }
}
