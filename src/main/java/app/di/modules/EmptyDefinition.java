package app.di.modules;

public final class EmptyDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final EmptyDefinition INSTANCE;

    static {
        EmptyDefinition emptyDefinition = new EmptyDefinition();
        INSTANCE = emptyDefinition;
    }

    /**
     * Both arguments are only null-checked; the static field e.f.a.b.c is returned unchanged.
     */
    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        return e.f.a.b.c;
    }

    public EmptyDefinition() {
        super(2);
    }
}
