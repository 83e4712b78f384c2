package app.di.modules;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.PhoneSignalListener;

public final class SettingsDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final SettingsDefinition INSTANCE;

    static {
        SettingsDefinition settingsDefinition = new SettingsDefinition();
        INSTANCE = settingsDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // The listener is bound to the context resolved from the scope, so the scope must be able
        // to supply one.
        return new PhoneSignalListener(AppExtensionsKt.resolveContext($receiver));
    }

    public SettingsDefinition() {
        super(2);
    }
}
