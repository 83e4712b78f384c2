/*
 * Builds a VolumeObserver from the Android context that resolveContext obtains through the scope.
 * SyncManagerDefinition resolves VolumeObserver without a qualifier to build SystemEventsObserver.
 */
package app.di.modules;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.VolumeObserver;

public final class StorageDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared single object created in the static block below.
     */
    public static final StorageDefinition INSTANCE;

    static {
        StorageDefinition storageDefinition = new StorageDefinition();
        INSTANCE = storageDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // A new observer is made on each invocation; the context is the only input.
        return new VolumeObserver(AppExtensionsKt.resolveContext($receiver));
    }

    public StorageDefinition() {
        super(2);
    }
}
