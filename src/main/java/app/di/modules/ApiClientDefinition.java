package app.di.modules;

import app.config.RemoteConfigProvider;

public final class ApiClientDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final ApiClientDefinition INSTANCE;

    static {
        ApiClientDefinition apiClientDefinition = new ApiClientDefinition();
        INSTANCE = apiClientDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // e.g.a.c.r is resolved with no qualifier, so the scope must hold an unqualified
        // registration of that type.
        return new RemoteConfigProvider((e.g.a.c.r)$receiver.a(w0.w.c.a0.a(e.g.a.c.r.class), null, null));
    }

    public ApiClientDefinition() {
        super(2);
    }
}
