package app.di.modules;

import app.reporting3.PromoReporter;
import app.reporting.v1.events.SystemEventsObserver;
import app.reporting.v1.tracking.VolumeObserver;
import com.talvelia.util.reporting.util.AppStateObserver;

public final class SyncManagerDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final SyncManagerDefinition INSTANCE;

    static {
        SyncManagerDefinition syncManagerDefinition = new SyncManagerDefinition();
        INSTANCE = syncManagerDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // All three are resolved without a qualifier, so PromoReporter, VolumeObserver and
        // AppStateObserver must each be registered unqualified in the scope.
        return new SystemEventsObserver((PromoReporter)$receiver.a(w0.w.c.a0.a(PromoReporter.class), null, null),
                (VolumeObserver)$receiver.a(w0.w.c.a0.a(VolumeObserver.class), null, null), (AppStateObserver)$receiver.a(w0.w.c.a0.a(AppStateObserver.class), null, null));
    }

    public SyncManagerDefinition() {
        super(2);
    }
}
