package app.di.modules;

import android.content.Context;

import app.ext.AppExtensionsKt;

/**
 * Obtains AppEventsLogger through its static newLogger method with the scope's context. It is registered as a
 * single in the index 3 block.
 */
public final class ProfileDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final ProfileDefinition INSTANCE = new ProfileDefinition();

  public ProfileDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scopeArgument, Object parametersArgument) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArgument;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parametersArgument;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    Context resolveContext = AppExtensionsKt.resolveContext(scope);
    com.facebook.appevents.AppEventsLogger instance = com.facebook.appevents.AppEventsLogger.newLogger(resolveContext);
    return instance;
  }
}
