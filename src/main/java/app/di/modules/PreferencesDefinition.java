/*
 * Creates a new EventSet each time invoke runs; the scope is checked for null but never read.
 */
package app.di.modules;

import app.tracking.EventSet;

public final class PreferencesDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Single shared object; the class has no per-instance state to separate calls.
     */
    public static final PreferencesDefinition INSTANCE;

    static {
        PreferencesDefinition preferencesDefinition = new PreferencesDefinition();
        INSTANCE = preferencesDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // EventSet takes no constructor arguments, so this definition has no lookup that could
        // fail.
        return new EventSet();
    }

    public PreferencesDefinition() {
        super(2);
    }
}
