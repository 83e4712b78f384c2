/*
 * Builds a PhoneSignalListener from the Android context that resolveContext obtains through the
 * scope. EventTrackerDefinition resolves PhoneSignalListener without a qualifier when building
 * MixpanelReporter.
 */
package app.di.modules;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.PhoneSignalListener;

public final class SettingsDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Single shared definition object created in the static block below.
     */
    public static final SettingsDefinition INSTANCE;

    static {
        SettingsDefinition settingsDefinition = new SettingsDefinition();
        INSTANCE = settingsDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // A new listener is created on each invocation; no other scope lookup is made.
        return new PhoneSignalListener(AppExtensionsKt.resolveContext($receiver));
    }

    public SettingsDefinition() {
        super(2);
    }
}
