/*
 * Koin definition lambda that builds a CampaignInfoStore from the Android context resolved out of
 * the scope.
 */
package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;
import app.preferences.CampaignInfoStore;

public final class CacheDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final CacheDefinition INSTANCE = new CacheDefinition();

  public CacheDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArgument;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parametersArgument;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    // Each invocation constructs a new store; any reuse depends on how the definition is
    // registered.
    CampaignInfoStore obj = new CampaignInfoStore(resolveContext);
    return obj;
  }
}
