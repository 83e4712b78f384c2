/*
 * Builds a list of four SdkInitializer objects in fixed order. ConsentInitializer comes first and
 * is built from the scope's ConsentInformation; ProviderInitializer, IntercomInitializer and
 * AppsFlyerInitializer follow, each made with no arguments. UserSessionDefinition builds the
 * ConsentInformation this lookup needs.
 */
package app.di.modules;

import app.consent.ConsentInformation;
import app.consent2.AppsFlyerInitializer;
import app.consent2.ConsentInitializer;
import app.consent2.IntercomInitializer;
import app.consent2.ProviderInitializer;
import app.init.sdk.api.SdkInitializer;

public final class ReportersDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ReportersDefinition INSTANCE;

    static {
        ReportersDefinition reportersDefinition = new ReportersDefinition();
        INSTANCE = reportersDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // List order follows the array order, so any caller iterating the list meets
        // ConsentInitializer before the other three. Inserting a new entry ahead of it changes
        // that. ConsentInformation is the only lookup, so it is the only way this call can fail on
        // an unregistered type.
        return kotlin.collections.CollectionsKt.listOf(new SdkInitializer[]{new ConsentInitializer((ConsentInformation)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsentInformation.class), null, null)),
                new ProviderInitializer(),
                new IntercomInitializer(),
                new AppsFlyerInitializer()});
    }

    public ReportersDefinition() {
        super(2);
    }
}
