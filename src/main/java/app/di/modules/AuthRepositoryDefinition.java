package app.di.modules;

import app.api.request.ConfigClient;
import app.consent.ConsentLocationProvider;
import app.ext.AppExtensionsKt;

public final class AuthRepositoryDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final AuthRepositoryDefinition INSTANCE;

    static {
        AuthRepositoryDefinition authRepositoryDefinition = new AuthRepositoryDefinition();
        INSTANCE = authRepositoryDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // Only the context comes from the scope; ConfigClient is created here on every call, not
        // resolved, so no other consumer shares it.
        return new ConsentLocationProvider(AppExtensionsKt.resolveContext($receiver), new ConfigClient(null, 1));
    }

    public AuthRepositoryDefinition() {
        super(2);
    }
}
