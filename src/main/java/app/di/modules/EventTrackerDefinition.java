package app.di.modules;

import app.model2.CampaignInfo;
import app.preferences.AdvancedSettings;
import app.cache.prefs.PrefCache;
import app.reporting.v1.tracking.PhoneSignalListener;
import app.reporting.v1.tracking.ScreenHistory;
import app.tracking.vendor.MixpanelReporter;
import com.talvelia.util.reporting.util.AppStateObserver;

public final class EventTrackerDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final EventTrackerDefinition INSTANCE;

    static {
        EventTrackerDefinition eventTrackerDefinition = new EventTrackerDefinition();
        INSTANCE = eventTrackerDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // Argument order matters: the two PrefCache arguments differ only by qualifier,
        // AdvancedSettings before CampaignInfo, and a swap would still compile. The remaining four
        // are resolved unqualified.
        return new MixpanelReporter((e.g.a.c.r)$receiver.a(w0.w.c.a0.a(e.g.a.c.r.class),
                null, null),
                (ScreenHistory)$receiver.a(w0.w.c.a0.a(ScreenHistory.class), null, null),
                (PhoneSignalListener)$receiver.a(w0.w.c.a0.a(PhoneSignalListener.class), null, null),
                (AppStateObserver)$receiver.a(w0.w.c.a0.a(AppStateObserver.class), null, null),
                (PrefCache)$receiver.a(w0.w.c.a0.a(PrefCache.class), new z0.a.b.n.c(w0.w.c.a0.a(AdvancedSettings.class)), null),
                (PrefCache)$receiver.a(w0.w.c.a0.a(PrefCache.class), new z0.a.b.n.c(w0.w.c.a0.a(CampaignInfo.class)), null));
    }

    public EventTrackerDefinition() {
        super(2);
    }
}
