package app.di.modules;

import app.consent.state.ConsentInfo;
import app.cache.prefs.PrefCache;
import app.reporting3.PromoReporter;
import app.tracking.Tracker;
import com.renbetix.server.sync.model.auth.User;

import java.util.List;

public final class DataSyncDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final DataSyncDefinition INSTANCE;

    static {
        DataSyncDefinition dataSyncDefinition = new DataSyncDefinition();
        INSTANCE = dataSyncDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // The List class token carries no element type, so only the Tracker qualifier tells this
        // list apart. The PrefCache arguments are User-keyed then ConsentInfo-keyed.
        return new PromoReporter((List)$receiver.a(w0.w.c.a0.a(List.class), new z0.a.b.n.c(w0.w.c.a0.a(Tracker.class)), null), (PrefCache)$receiver.a(w0.w.c.a0.a(PrefCache.class),
                new z0.a.b.n.c(w0.w.c.a0.a(User.class)), null),
                (PrefCache)$receiver.a(w0.w.c.a0.a(PrefCache.class), new z0.a.b.n.c(w0.w.c.a0.a(ConsentInfo.class)), null));
    }

    public DataSyncDefinition() {
        super(2);
    }
}
