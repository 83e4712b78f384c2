package app.di.modules;

import app.consent2.DistributionInitializer;

public final class ReporterDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final ReporterDefinition INSTANCE;

    static {
        ReporterDefinition reporterDefinition = new ReporterDefinition();
        INSTANCE = reporterDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // Takes nothing from the scope; a new DistributionInitializer is made each time this
        // definition runs.
        return new DistributionInitializer();
    }

    public ReporterDefinition() {
        super(2);
    }
}
