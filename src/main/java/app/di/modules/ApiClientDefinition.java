/*
 * Builds a RemoteConfigProvider for the Koin container from the scope's MixpanelAPI. INSTANCE is
 * the one shared definition object, and invoke receives the resolving scope plus a second argument
 * that is only checked for null.
 */
package app.di.modules;

import app.config.RemoteConfigProvider;

public final class ApiClientDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Created once in the static block; the class has no instance fields, so one shared object can
     * serve every invocation.
     */
    public static final ApiClientDefinition INSTANCE;

    static {
        ApiClientDefinition apiClientDefinition = new ApiClientDefinition();
        INSTANCE = apiClientDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // MixpanelAPI is resolved with no qualifier, so the scope must hold an unqualified
        // registration of that type.
        return new RemoteConfigProvider((com.mixpanel.android.mpmetrics.MixpanelAPI)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.mixpanel.android.mpmetrics.MixpanelAPI.class), null, null));
    }

    public ApiClientDefinition() {
        // Arity 2 tells the Kotlin Lambda base that invoke takes two arguments, matching
        // Function2.
        super(2);
    }
}
