/*
 * Builds a GdprConsentDialog from the PrefCache qualified by ConsentInfo and the unqualified
 * PromoReporter. DataSyncDefinition and UserSessionDefinition resolve the same type and qualifier,
 * so all three ask the container for the same registration.
 */
package app.di.modules;

import app.consent.GdprConsentDialog;
import app.consent.state.ConsentInfo;
import app.cache.prefs.PrefCache;
import app.reporting3.PromoReporter;

public final class UserRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final UserRepositoryDefinition INSTANCE;

    static {
        UserRepositoryDefinition userRepositoryDefinition = new UserRepositoryDefinition();
        INSTANCE = userRepositoryDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // The qualifier alone picks which PrefCache the dialog gets; naming User here would still
        // compile but hand it the user cache. PromoReporter is built by DataSyncDefinition, so
        // resolving it may in turn resolve the tracker list and both caches that definition needs.
        return new GdprConsentDialog((PrefCache)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefCache.class), new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsentInfo.class)), null),
                (PromoReporter)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null));
    }

    public UserRepositoryDefinition() {
        super(2);
    }
}
