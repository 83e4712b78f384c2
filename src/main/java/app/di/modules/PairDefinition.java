/*
 * Creates a new ScreenHistory with the arguments 0 and 1 each time invoke runs, using nothing from
 * the scope. EventTrackerDefinition resolves ScreenHistory without a qualifier to build
 * MixpanelReporter.
 */
package app.di.modules;

import app.reporting.v1.tracking.ScreenHistory;

public final class PairDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared definition object, created in the static block below.
     */
    public static final PairDefinition INSTANCE;

    static {
        PairDefinition pairDefinition = new PairDefinition();
        INSTANCE = pairDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        return new ScreenHistory(0, 1);
    }

    public PairDefinition() {
        super(2);
    }
}
