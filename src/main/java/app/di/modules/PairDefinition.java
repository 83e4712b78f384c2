package app.di.modules;

import app.reporting.v1.tracking.ScreenHistory;

public final class PairDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final PairDefinition INSTANCE;

    static {
        PairDefinition pairDefinition = new PairDefinition();
        INSTANCE = pairDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // Takes nothing from the scope; ScreenHistory is built directly with the fixed arguments 0
        // and 1.
        return new ScreenHistory(0, 1);
    }

    public PairDefinition() {
        super(2);
    }
}
