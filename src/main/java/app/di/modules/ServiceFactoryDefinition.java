/*
 * Supplies the FirebaseCrashlytics instance to the container. Beyond checking both arguments for
 * null, it reads nothing from the scope.
 */
package app.di.modules;

public final class ServiceFactoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared object, built in the static block below; the class holds no per-instance state.
     */
    public static final ServiceFactoryDefinition INSTANCE;

    static {
        ServiceFactoryDefinition serviceFactoryDefinition = new ServiceFactoryDefinition();
        INSTANCE = serviceFactoryDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // Returns the static FirebaseCrashlytics.getInstance() result; TrackersDefinition resolves FirebaseCrashlytics to build
        // CrashlyticsTracker.
        return com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
    }

    public ServiceFactoryDefinition() {
        // Arity 2 matches Function2's two-argument invoke.
        super(2);
    }
}
