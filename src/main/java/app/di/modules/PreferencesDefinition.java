package app.di.modules;

import app.tracking.EventSet;

public final class PreferencesDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final PreferencesDefinition INSTANCE;

    static {
        PreferencesDefinition preferencesDefinition = new PreferencesDefinition();
        INSTANCE = preferencesDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // Needs nothing from the scope; every run of this definition returns a new, separate
        // EventSet.
        return new EventSet();
    }

    public PreferencesDefinition() {
        super(2);
    }
}
