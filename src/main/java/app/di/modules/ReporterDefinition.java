/*
 * Creates a new DistributionInitializer each time invoke runs, with no constructor arguments and
 * nothing read from the scope. ReportersDefinition builds its initializer list without this one.
 */
package app.di.modules;

import app.consent2.DistributionInitializer;

public final class ReporterDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared single object created in the static block below.
     */
    public static final ReporterDefinition INSTANCE;

    static {
        ReporterDefinition reporterDefinition = new ReporterDefinition();
        INSTANCE = reporterDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        return new DistributionInitializer();
    }

    public ReporterDefinition() {
        super(2);
    }
}
