/*
 * Supplies a new AppStateObserver each time invoke runs and reads nothing from the scope.
 * EventTrackerDefinition and SyncManagerDefinition both resolve AppStateObserver without a
 * qualifier.
 */
package app.di.modules;

import com.talvelia.util.reporting.util.AppStateObserver;

public final class AppStateObserverDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AppStateObserverDefinition INSTANCE;

    static {
        AppStateObserverDefinition appStateObserverDefinition = new AppStateObserverDefinition();
        INSTANCE = appStateObserverDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // No dependency is looked up, so this definition cannot fail because some other type is
        // unregistered.
        return new AppStateObserver();
    }

    public AppStateObserverDefinition() {
        super(2);
    }
}
