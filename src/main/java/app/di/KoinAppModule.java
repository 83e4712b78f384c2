package app.di;

import android.app.Application;
import android.content.Context;

import app.di.modules.AppModule;
import app.di.modules.KoinModules;
import app.ext.AppExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import w0.p;
import w0.r.f;
import w0.w.c.k;
import w0.w.c.l;

import z0.a.a.b.a.d;
import z0.a.b.e_2;
import z0.a.b.k.c;
import z0.a.b.l.a;

/**
 * Start-up block: binds the Android context, loads the app modules, then creates the context. Each
 * step is timed and logged only at INFO level.
 */
public final class KoinAppModule extends l implements w0.w.b.l {
  public final Context context;

  public KoinAppModule(Context context) {
    super(1);
    this.context = context;
  }

  @Override
  public Object invoke(Object o) {
    e_2 receiver = (e_2) o;
    k.e(receiver, "$receiver");
    Context androidContext = this.context;
    k.f(receiver, "$this$androidContext");
    k.f(androidContext, "androidContext");
    c logger = receiver.a.b;
    z0.a.b.k.b infoLevel = z0.a.b.k.b.INFO;
    if (logger.e(infoLevel)) {
      receiver.a.b.d("[init] declare Android Context");
    }
    int definitionCount = 0;
    // The Application binding is added only for an Application context. The plain Context binding
    // below is always added.
    if ((androidContext instanceof Application)) {
      receiver.a.b(AppExtensionsKt.singletonListOf(AppExtensionsKt.createModule$default(false, false, new z0.a.a.b.a.b(androidContext), 3)));
    }
    receiver.a.b(AppExtensionsKt.singletonListOf(AppExtensionsKt.createModule$default(false, false, new d(androidContext), 3)));
    final a module = AppModule.module;
    a appModule = KoinModules.appModule;
    a networkModule = KoinModules.networkModule;
    Objects.requireNonNull(appModule);
    k.f(networkModule, "module");
    // The order is app, network, storage, analytics. AppModule.module is prepended below, so it
    // loads first.
    final List koinModules = f.y(f.y(f.r(new a[]{appModule, networkModule}), KoinModules.storageModule), KoinModules.analyticsModule);
    Objects.requireNonNull(module);
    k.f(koinModules, "modules");
    List allModules = f.x(AppExtensionsKt.singletonListOf(module), koinModules);
    k.f(allModules, "modules");
    // At INFO the load is timed, and the definition counts of every scope are summed for the log.
    // For example, scopes of 7 and 3 give 10.
    if (!receiver.a.b.e(infoLevel)) {
      receiver.a.b(allModules);
    } else {
      double duration = AppExtensionsKt.measureSeconds(new z0.a.b.c(receiver, allModules));
      Iterable scopes = receiver.a.a.a_4.values();
      ArrayList definitionCounts = new ArrayList<>(AppExtensionsKt.collectionSizeOrDefault(scopes, 10));
      for (z0.a.b.p.b scope : (Iterable<z0.a.b.p.b>) scopes) {
        definitionCounts.add(Integer.valueOf(scope.c.size()));
      }
      k.e(definitionCounts, "$this$sum");
      for (Number number : (ArrayList<Number>) definitionCounts) {
        definitionCount += number.intValue();
      }
      receiver.a.b.d("loaded " + definitionCount + " definitions - " + duration + " ms");
    }
    if (!receiver.a.b.e(infoLevel)) {
      receiver.a.a.a();
    } else {
      double duration = AppExtensionsKt.measureSeconds(new z0.a.b.d(receiver));
      receiver.a.b.d("create context - " + duration + " ms");
    }
    return p.a;
  }
}
