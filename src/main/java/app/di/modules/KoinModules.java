package app.di.modules;

import app.ext.AppExtensionsKt;

/**
 * Field names do not match their sources: analyticsModule wraps networkDefinitions, networkModule
 * sessionDefinitions, storageModule thirdPartyDefinitions.
 */
public final class KoinModules {
  public static final z0.a.b.l.a analyticsModule = AppExtensionsKt.createModule$default(false, false, ServiceDefinitions.networkDefinitions, 3);
  public static final z0.a.b.l.a appModule = AppExtensionsKt.createModule$default(false, false, ServiceDefinitions.coreDefinitions, 3);
  public static final z0.a.b.l.a networkModule = AppExtensionsKt.createModule$default(false, false, ServiceDefinitions.sessionDefinitions, 3);
  public static final z0.a.b.l.a storageModule = AppExtensionsKt.createModule$default(false, false, ServiceDefinitions.thirdPartyDefinitions, 3);
}
