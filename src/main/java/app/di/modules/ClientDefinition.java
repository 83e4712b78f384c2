package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;
import app.preferences.ConsentStore;

/**
 * Builds a ConsentStore on the context resolved from the scope. Each invocation returns a new
 * store, and the parameters are unused.
 */
public final class ClientDefinition extends w0.w.c.l implements w0.w.b.p {
  public static final ClientDefinition INSTANCE = new ClientDefinition();

  public ClientDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    z0.a.b.p.a scope = (z0.a.b.p.a) scopeArgument;
    z0.a.b.m.a it = (z0.a.b.m.a) parametersArgument;
    w0.w.c.k.e(scope, "$receiver");
    w0.w.c.k.e(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    ConsentStore obj = new ConsentStore(resolveContext);
    return obj;
  }
}
