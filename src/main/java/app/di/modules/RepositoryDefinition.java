/*
 * Koin definition lambda that builds an AdvancedSettingsStore from the Android context resolved
 * out of the requesting scope.
 */
package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;
import app.preferences.AdvancedSettingsStore;

public final class RepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

  public RepositoryDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArgument;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parametersArgument;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    // A new store is constructed on each invocation; the definition parameters are ignored.
    AdvancedSettingsStore obj = new AdvancedSettingsStore(resolveContext);
    return obj;
  }
}
