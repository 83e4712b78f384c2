/*
 * Builds a SystemEventsObserver from three unqualified lookups: PromoReporter, VolumeObserver and
 * AppStateObserver. These are built by DataSyncDefinition, StorageDefinition and
 * AppStateObserverDefinition. Resolving PromoReporter can in turn resolve the tracker list and the
 * two PrefCache instances it needs.
 */
package app.di.modules;

import app.reporting3.PromoReporter;
import app.reporting.v1.events.SystemEventsObserver;
import app.reporting.v1.tracking.VolumeObserver;
import com.talvelia.util.reporting.util.AppStateObserver;

public final class SyncManagerDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SyncManagerDefinition INSTANCE;

    static {
        SyncManagerDefinition syncManagerDefinition = new SyncManagerDefinition();
        INSTANCE = syncManagerDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // Lookups run left to right. PromoReporter is resolved first, so a failure there stops
        // VolumeObserver and AppStateObserver from being resolved.
        return new SystemEventsObserver((PromoReporter)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null),
                (VolumeObserver)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VolumeObserver.class), null, null), (AppStateObserver)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppStateObserver.class), null, null));
    }

    public SyncManagerDefinition() {
        super(2);
    }
}
