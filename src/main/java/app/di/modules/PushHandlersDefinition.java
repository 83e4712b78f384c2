package app.di.modules;

import app.ext.AppExtensionsKt;
import app.push2.IntercomPushHandler;
import app.push2.MixpanelPushHandler;
import app.push.handler.PushHandler;
import io.intercom.android.sdk.push.IntercomPushClient;

public final class PushHandlersDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final PushHandlersDefinition INSTANCE;

    static {
        PushHandlersDefinition pushHandlersDefinition = new PushHandlersDefinition();
        INSTANCE = pushHandlersDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // MixpanelPushHandler comes first; the Intercom handler gets the application resolved from
        // the scope and a new IntercomPushClient made on every call.
        return w0.r.f.r(new PushHandler[]{new MixpanelPushHandler((e.g.a.c.r)$receiver.a(w0.w.c.a0.a(e.g.a.c.r.class),
                null, null)),
                new IntercomPushHandler(AppExtensionsKt.resolveApplication($receiver), new IntercomPushClient())});
    }

    public PushHandlersDefinition() {
        super(2);
    }
}
