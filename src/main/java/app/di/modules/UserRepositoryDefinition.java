package app.di.modules;

import app.consent.GdprConsentDialog;
import app.consent.state.ConsentInfo;
import app.cache.prefs.PrefCache;
import app.reporting3.PromoReporter;

public final class UserRepositoryDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final UserRepositoryDefinition INSTANCE;

    static {
        UserRepositoryDefinition userRepositoryDefinition = new UserRepositoryDefinition();
        INSTANCE = userRepositoryDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // The PrefCache lookup must carry the ConsentInfo qualifier; AppModule registers PrefCache
        // only under qualifiers, so an unqualified lookup would match none of them.
        return new GdprConsentDialog((PrefCache)$receiver.a(w0.w.c.a0.a(PrefCache.class), new z0.a.b.n.c(w0.w.c.a0.a(ConsentInfo.class)), null),
                (PromoReporter)$receiver.a(w0.w.c.a0.a(PromoReporter.class), null, null));
    }

    public UserRepositoryDefinition() {
        super(2);
    }
}
