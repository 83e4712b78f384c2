/*
 * Koin definition lambda that returns the Intercom client obtained through its static accessor.
 */
package app.di.modules;

import io.intercom.android.sdk.Intercom;

public final class IntercomDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final IntercomDefinition INSTANCE = new IntercomDefinition();

  public IntercomDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArgument;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parametersArgument;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    // No scope lookup is needed because the client comes from a static accessor.
    Intercom obj = Intercom.client();
    return obj;
  }
}
