package app.di.modules;

import com.talvelia.util.reporting.util.AppStateObserver;

public final class AppStateObserverDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final AppStateObserverDefinition INSTANCE;

    static {
        AppStateObserverDefinition appStateObserverDefinition = new AppStateObserverDefinition();
        INSTANCE = appStateObserverDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // Needs nothing from the scope; each run of this definition constructs a new
        // AppStateObserver.
        return new AppStateObserver();
    }

    public AppStateObserverDefinition() {
        super(2);
    }
}
