package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;

/**
 * Builds the MixpanelAPI instance from the scope's context and the fixed token string. It is
 * registered as a single under that class.
 */
public final class KeyHashDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final KeyHashDefinition INSTANCE = new KeyHashDefinition();

  public KeyHashDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArgument;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parametersArgument;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    com.mixpanel.android.mpmetrics.MixpanelAPI obj;
    obj = com.mixpanel.android.mpmetrics.MixpanelAPI.getInstance(resolveContext, "YOUR_PROJECT_TOKEN");
    return obj;
  }
}
