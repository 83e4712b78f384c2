package app.di.modules;

import app.ext.AppExtensionsKt;
import app.tracking.Tracker;
import app.tracking.vendor.AppsFlyerTracker;
import app.tracking.vendor.CrashlyticsTracker;
import app.tracking.vendor.FacebookTracker;
import app.tracking.vendor.IntercomTracker;
import app.tracking.vendor.MixpanelReporter;
import com.appsflyer.AppsFlyerLib;

import io.intercom.android.sdk.Intercom;

public final class TrackersDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final TrackersDefinition INSTANCE;

    static {
        TrackersDefinition trackersDefinition = new TrackersDefinition();
        INSTANCE = trackersDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // MixpanelReporter comes from its own registration and is cast to Tracker, while the other
        // four trackers are constructed here on every call around SDK objects resolved from the
        // scope.
        return w0.r.f.r(new Tracker[]{(Tracker)$receiver.a(w0.w.c.a0.a(MixpanelReporter.class), null, null),
                new FacebookTracker((e.d.h0.n)$receiver.a(w0.w.c.a0.a(e.d.h0.n.class), null, null)),
                new IntercomTracker((Intercom)$receiver.a(w0.w.c.a0.a(Intercom.class), null, null)),
                new AppsFlyerTracker(AppExtensionsKt.resolveContext($receiver), (AppsFlyerLib)$receiver.a(w0.w.c.a0.a(AppsFlyerLib.class), null, null)),
                new CrashlyticsTracker((e.e.c.l.d)$receiver.a(w0.w.c.a0.a(e.e.c.l.d.class), null, null))});
    }

    public TrackersDefinition() {
        super(2);
    }
}
