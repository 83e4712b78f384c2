package app.di.modules;

import io.intercom.android.sdk.push.IntercomPushClient;

/**
 * Needs nothing from the scope and returns a new IntercomPushClient per call. It is shared only
 * because it is registered as a single.
 */
public final class PushClientDefinition extends w0.w.c.l implements w0.w.b.p {
  public static final PushClientDefinition INSTANCE = new PushClientDefinition();

  public PushClientDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    z0.a.b.p.a scope = (z0.a.b.p.a) scopeArgument;
    z0.a.b.m.a it = (z0.a.b.m.a) parametersArgument;
    w0.w.c.k.e(scope, "$receiver");
    w0.w.c.k.e(it, "it");
    IntercomPushClient obj = new IntercomPushClient();
    return obj;
  }
}
