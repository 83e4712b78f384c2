/*
 * Koin definition lambda that builds a ConsentStore from the Android context resolved out of the
 * requesting scope.
 */
package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;
import app.preferences.ConsentStore;

public final class ClientDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final ClientDefinition INSTANCE = new ClientDefinition();

  public ClientDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArgument;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parametersArgument;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    // Each call creates a fresh store; the definition parameters are not used.
    ConsentStore obj = new ConsentStore(resolveContext);
    return obj;
  }
}
