/*
 * Builds a ConsentLocationProvider from the Android context that resolveContext obtains through
 * the scope, together with a ConfigClient created on the spot. UserSessionDefinition resolves
 * ConsentLocationProvider from the scope to build ConsentInformation.
 */
package app.di.modules;

import app.api.request.ConfigClient;
import app.consent.ConsentLocationProvider;
import app.ext.AppExtensionsKt;

public final class AuthRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AuthRepositoryDefinition INSTANCE;

    static {
        AuthRepositoryDefinition authRepositoryDefinition = new AuthRepositoryDefinition();
        INSTANCE = authRepositoryDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // The ConfigClient is constructed here with the arguments null and 1 instead of being
        // resolved, so each invocation gets its own client rather than one from the container.
        return new ConsentLocationProvider(AppExtensionsKt.resolveContext($receiver), new ConfigClient(null, 1));
    }

    public AuthRepositoryDefinition() {
        super(2);
    }
}
