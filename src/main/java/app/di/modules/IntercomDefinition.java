package app.di.modules;

import io.intercom.android.sdk.Intercom;

/**
 * Returns the SDK's client instead of constructing one. It is registered as a single under
 * Intercom.
 */
public final class IntercomDefinition extends w0.w.c.l implements w0.w.b.p {
  public static final IntercomDefinition INSTANCE = new IntercomDefinition();

  public IntercomDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    z0.a.b.p.a scope = (z0.a.b.p.a) scopeArgument;
    z0.a.b.m.a it = (z0.a.b.m.a) parametersArgument;
    w0.w.c.k.e(scope, "$receiver");
    w0.w.c.k.e(it, "it");
    Intercom obj = Intercom.client();
    return obj;
  }
}
