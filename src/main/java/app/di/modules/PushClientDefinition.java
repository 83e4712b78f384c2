/*
 * Koin definition lambda that creates an IntercomPushClient with no dependencies.
 */
package app.di.modules;

import io.intercom.android.sdk.push.IntercomPushClient;

public final class PushClientDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final PushClientDefinition INSTANCE = new PushClientDefinition();

  public PushClientDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArgument;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parametersArgument;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    // Neither the scope nor the parameters are used; each call returns a new client.
    IntercomPushClient obj = new IntercomPushClient();
    return obj;
  }
}
