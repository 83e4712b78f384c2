package app.di.modules;

import app.consent.ConsentInformation;
import app.consent2.AppsFlyerInitializer;
import app.consent2.ConsentInitializer;
import app.consent2.IntercomInitializer;
import app.consent2.ProviderInitializer;
import app.init.sdk.api.SdkInitializer;

public final class ReportersDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final ReportersDefinition INSTANCE;

    static {
        ReportersDefinition reportersDefinition = new ReportersDefinition();
        INSTANCE = reportersDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // Initializers are listed in this order, ConsentInitializer first; it is the only one that
        // takes a dependency, the ConsentInformation resolved from the scope.
        return w0.r.f.r(new SdkInitializer[]{new ConsentInitializer((ConsentInformation)$receiver.a(w0.w.c.a0.a(ConsentInformation.class), null, null)),
                new ProviderInitializer(),
                new IntercomInitializer(),
                new AppsFlyerInitializer()});
    }

    public ReportersDefinition() {
        super(2);
    }
}
