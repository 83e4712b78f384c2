package app.di.modules;

import com.appsflyer.AppsFlyerLib;

/**
 * Returns the library's shared AppsFlyerLib instance. Neither the scope nor the parameters
 * influence the result.
 */
public final class AppsFlyerDefinition extends w0.w.c.l implements w0.w.b.p {
  public static final AppsFlyerDefinition INSTANCE = new AppsFlyerDefinition();

  public AppsFlyerDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    z0.a.b.p.a scope = (z0.a.b.p.a) scopeArgument;
    z0.a.b.m.a it = (z0.a.b.m.a) parametersArgument;
    w0.w.c.k.e(scope, "$receiver");
    w0.w.c.k.e(it, "it");
    AppsFlyerLib obj = AppsFlyerLib.getInstance();
    return obj;
  }
}
