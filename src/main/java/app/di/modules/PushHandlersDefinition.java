/*
 * Builds the list of PushHandler objects: a MixpanelPushHandler over the scope's MixpanelAPI,
 * followed by an IntercomPushHandler over the Application and a new IntercomPushClient.
 * PushServiceDefinition looks up a List qualified by the PushHandler type to pass to
 * PushRegistrar.
 */
package app.di.modules;

import app.ext.AppExtensionsKt;
import app.push2.IntercomPushHandler;
import app.push2.MixpanelPushHandler;
import app.push.handler.PushHandler;
import io.intercom.android.sdk.push.IntercomPushClient;

public final class PushHandlersDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PushHandlersDefinition INSTANCE;

    static {
        PushHandlersDefinition pushHandlersDefinition = new PushHandlersDefinition();
        INSTANCE = pushHandlersDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // listOf keeps the array order, so code walking the list sees the Mixpanel handler before
        // the Intercom one. The MixpanelAPI lookup runs first; if that type is unregistered,
        // resolveApplication is never reached. The IntercomPushClient is new on each call rather
        // than taken from the container.
        return kotlin.collections.CollectionsKt.listOf(new PushHandler[]{new MixpanelPushHandler((com.mixpanel.android.mpmetrics.MixpanelAPI)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.mixpanel.android.mpmetrics.MixpanelAPI.class),
                null, null)),
                new IntercomPushHandler(AppExtensionsKt.resolveApplication($receiver), new IntercomPushClient())});
    }

    public PushHandlersDefinition() {
        super(2);
    }
}
