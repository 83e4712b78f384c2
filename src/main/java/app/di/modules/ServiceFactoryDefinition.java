package app.di.modules;

public final class ServiceFactoryDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final ServiceFactoryDefinition INSTANCE;

    static {
        ServiceFactoryDefinition serviceFactoryDefinition = new ServiceFactoryDefinition();
        INSTANCE = serviceFactoryDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // Returns the static e.e.c.l.d.a() result; TrackersDefinition resolves e.e.c.l.d to build
        // CrashlyticsTracker.
        return e.e.c.l.d.a();
    }

    public ServiceFactoryDefinition() {
        super(2);
    }
}
