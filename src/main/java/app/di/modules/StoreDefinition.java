/*
 * Koin definition lambda that creates a UserStore from the Android context resolved out of the
 * requesting Koin scope.
 */
package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;
import app.preferences.UserStore;

public final class StoreDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final StoreDefinition INSTANCE = new StoreDefinition();

  public StoreDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArgument;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parametersArgument;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    // The definition parameters are checked but never read.
    UserStore obj = new UserStore(resolveContext);
    return obj;
  }
}
