/*
 * Builds a PromoReporter from three scope lookups: a List qualified by the Tracker type, and two
 * PrefCache instances told apart only by User and ConsentInfo type qualifiers.
 * UserRepositoryDefinition and SyncManagerDefinition both resolve the resulting PromoReporter.
 */
package app.di.modules;

import app.consent.state.ConsentInfo;
import app.cache.prefs.PrefCache;
import app.reporting3.PromoReporter;
import app.tracking.Tracker;
import com.renbetix.server.sync.model.auth.User;

import java.util.List;

public final class DataSyncDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DataSyncDefinition INSTANCE;

    static {
        DataSyncDefinition dataSyncDefinition = new DataSyncDefinition();
        INSTANCE = dataSyncDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // Arguments resolve left to right, so an unregistered tracker list fails before either
        // cache is looked up. The list is cast to a raw List, so its element type is not checked
        // here. The two PrefCache lookups differ only in qualifier; swapping User and ConsentInfo
        // would still compile but hand PromoReporter the other cache.
        return new PromoReporter((List)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(List.class), new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracker.class)), null), (PrefCache)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefCache.class),
                new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(User.class)), null),
                (PrefCache)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefCache.class), new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsentInfo.class)), null));
    }

    public DataSyncDefinition() {
        super(2);
    }
}
