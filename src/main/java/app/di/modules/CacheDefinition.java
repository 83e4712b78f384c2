package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;
import app.preferences.CampaignInfoStore;

/**
 * Creates a CampaignInfoStore from the scope's context on every invocation. Nothing from the
 * parameters argument is used.
 */
public final class CacheDefinition extends w0.w.c.l implements w0.w.b.p {
  public static final CacheDefinition INSTANCE = new CacheDefinition();

  public CacheDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    z0.a.b.p.a scope = (z0.a.b.p.a) scopeArgument;
    z0.a.b.m.a it = (z0.a.b.m.a) parametersArgument;
    w0.w.c.k.e(scope, "$receiver");
    w0.w.c.k.e(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    CampaignInfoStore obj = new CampaignInfoStore(resolveContext);
    return obj;
  }
}
