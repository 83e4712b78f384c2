/*
 * Koin definition lambda that returns the shared AppsFlyerLib instance whenever the definition is
 * resolved.
 */
package app.di.modules;

import com.appsflyer.AppsFlyerLib;

public final class AppsFlyerDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final AppsFlyerDefinition INSTANCE = new AppsFlyerDefinition();

  public AppsFlyerDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArgument;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parametersArgument;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
    // The definition parameters are only null-checked and never read.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    AppsFlyerLib obj = AppsFlyerLib.getInstance();
    return obj;
  }
}
