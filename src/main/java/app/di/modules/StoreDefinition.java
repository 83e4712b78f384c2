package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;
import app.preferences.UserStore;

/**
 * Creates a new UserStore from the scope's context on each call. Whether it is shared depends on
 * the kind it is registered with.
 */
public final class StoreDefinition extends w0.w.c.l implements w0.w.b.p {
  public static final StoreDefinition INSTANCE = new StoreDefinition();

  public StoreDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    z0.a.b.p.a scope = (z0.a.b.p.a) scopeArgument;
    z0.a.b.m.a it = (z0.a.b.m.a) parametersArgument;
    w0.w.c.k.e(scope, "$receiver");
    w0.w.c.k.e(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    UserStore obj = new UserStore(resolveContext);
    return obj;
  }
}
