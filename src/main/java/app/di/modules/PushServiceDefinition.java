package app.di.modules;

import app.cache.prefs.PrefCache;
import app.push.PushRegistrar;
import app.push.handler.PushHandler;
import com.google.firebase.iid.FirebaseInstanceId;
import com.renbetix.server.sync.model.auth.User;

import java.util.List;

public final class PushServiceDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final PushServiceDefinition INSTANCE;

    static {
        PushServiceDefinition pushServiceDefinition = new PushServiceDefinition();
        INSTANCE = pushServiceDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // The handler list is found only by the PushHandler qualifier, since the List token has no
        // element type. The User-keyed PrefCache is passed as its flow(), not as the cache.
        return new PushRegistrar((FirebaseInstanceId)$receiver.a(w0.w.c.a0.a(FirebaseInstanceId.class), null, null),
                (List)$receiver.a(w0.w.c.a0.a(List.class), new z0.a.b.n.c(w0.w.c.a0.a(PushHandler.class)), null),
                ((PrefCache)$receiver.a(w0.w.c.a0.a(PrefCache.class), new z0.a.b.n.c(w0.w.c.a0.a(User.class)), null)).flow());
    }

    public PushServiceDefinition() {
        super(2);
    }
}
