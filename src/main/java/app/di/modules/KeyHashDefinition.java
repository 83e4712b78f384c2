package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;

/**
 * Builds the e.g.a.c.r instance from the scope's context and the fixed token string. It is
 * registered as a single under that class.
 */
public final class KeyHashDefinition extends w0.w.c.l implements w0.w.b.p {
  public static final KeyHashDefinition INSTANCE = new KeyHashDefinition();

  public KeyHashDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    z0.a.b.p.a scope = (z0.a.b.p.a) scopeArgument;
    z0.a.b.m.a it = (z0.a.b.m.a) parametersArgument;
    w0.w.c.k.e(scope, "$receiver");
    w0.w.c.k.e(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    e.g.a.c.r obj;
    obj = e.g.a.c.r.k(resolveContext, "YOUR_PROJECT_TOKEN");
    return obj;
  }
}
