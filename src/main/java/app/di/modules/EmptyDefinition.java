/*
 * Returns whatever e.f.a.b.c holds each time invoke runs, without constructing anything or reading
 * from the scope. Both arguments are only checked for null.
 */
package app.di.modules;

public final class EmptyDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Single shared object built in the static block below; the class keeps no per-instance state.
     */
    public static final EmptyDefinition INSTANCE;

    static {
        EmptyDefinition emptyDefinition = new EmptyDefinition();
        INSTANCE = emptyDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        return e.f.a.b.c;
    }

    public EmptyDefinition() {
        // Arity 2 matches the two-argument invoke required by Function2.
        super(2);
    }
}
