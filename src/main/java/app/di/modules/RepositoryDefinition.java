package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;
import app.preferences.AdvancedSettingsStore;

/**
 * Builds a fresh AdvancedSettingsStore from the context resolved in the scope. Nothing from the
 * parameters argument is read.
 */
public final class RepositoryDefinition extends w0.w.c.l implements w0.w.b.p {
  public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

  public RepositoryDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    z0.a.b.p.a scope = (z0.a.b.p.a) scopeArgument;
    z0.a.b.m.a it = (z0.a.b.m.a) parametersArgument;
    w0.w.c.k.e(scope, "$receiver");
    w0.w.c.k.e(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    AdvancedSettingsStore obj = new AdvancedSettingsStore(resolveContext);
    return obj;
  }
}
