/*
 * Configures a Koin application as a one-argument lambda: it binds the Android context, then
 * registers AppModule.module followed by four KoinModules modules, and finally builds eager
 * singletons.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.di.modules.AppModule;
import app.di.modules.KoinModules;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

public final class KoinAppModule extends Lambda implements Function1 {
  public final Context context;

  public KoinAppModule(Context context) {
    super(1);
    this.context = context;
  }

  @Override
  public Object invoke(Object o) {
    KoinApplication receiver = (KoinApplication) o;
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    KoinExtKt.androidContext(receiver, this.context);
    final Module module = AppModule.module;
    Module appModule = KoinModules.appModule;
    Module networkModule = KoinModules.networkModule;
    // Fails with NullPointerException if appModule is null at this point, before anything is
    // registered.
    Objects.requireNonNull(appModule);
    Intrinsics.checkParameterIsNotNull(networkModule, "module");
    // Order here is app, network, storage, analytics.
    final List koinModules = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(new Module[]{appModule, networkModule}), KoinModules.storageModule), KoinModules.analyticsModule);
    // AppModule.module is placed ahead of the four.
    receiver.modules(module.plus(koinModules));
    // Must follow modules(), since eager creation only sees definitions already registered.
    receiver.createEagerInstances();
    return Unit.INSTANCE;
  }
}
