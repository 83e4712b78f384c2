/*
 * Builds a ConsentInformation from three lookups: the ConsentInfo-qualified PrefCache, the
 * unqualified ConsentLocationProvider and the User-qualified PrefCache. AuthRepositoryDefinition
 * builds the ConsentLocationProvider. ReportersDefinition resolves the resulting
 * ConsentInformation to create ConsentInitializer.
 */
package app.di.modules;

import app.consent.ConsentInformation;
import app.consent.ConsentLocationProvider;
import app.consent.state.ConsentInfo;
import app.cache.prefs.PrefCache;
import com.renbetix.server.sync.model.auth.User;

public final class UserSessionDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final UserSessionDefinition INSTANCE;

    static {
        UserSessionDefinition userSessionDefinition = new UserSessionDefinition();
        INSTANCE = userSessionDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // The first and third arguments are both PrefCache and differ only by qualifier. Their
        // order here alone decides which cache ConsentInformation gets in each position, and
        // swapping them still compiles. Lookups run in argument order, so an unregistered consent
        // cache stops the other two from being resolved.
        return new ConsentInformation((PrefCache)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefCache.class),
                new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsentInfo.class)), null),
                (ConsentLocationProvider)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsentLocationProvider.class), null, null),
                (PrefCache)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefCache.class), new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(User.class)), null));
    }

    public UserSessionDefinition() {
        super(2);
    }
}
