package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;

/**
 * Obtains e.d.h0.n through its static b method with the scope's context. It is registered as a
 * single in the index 3 block.
 */
public final class ProfileDefinition extends w0.w.c.l implements w0.w.b.p {
  public static final ProfileDefinition INSTANCE = new ProfileDefinition();

  public ProfileDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    z0.a.b.p.a scope = (z0.a.b.p.a) scopeArgument;
    z0.a.b.m.a it = (z0.a.b.m.a) parametersArgument;
    w0.w.c.k.e(scope, "$receiver");
    w0.w.c.k.e(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    e.d.h0.n instance = e.d.h0.n.b(resolveContext);
    return instance;
  }
}
