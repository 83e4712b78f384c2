/*
 * Holds four Koin modules, each built from one ServiceDefinitions declaration block.
 */
package app.di.modules;

import org.koin.dsl.ModuleKt;

public final class KoinModules {
  /**
   * The two false flags are createdAtStart and override.
   */
  public static final org.koin.core.module.Module analyticsModule = ModuleKt.module(false, false, ServiceDefinitions.networkDefinitions);
  public static final org.koin.core.module.Module appModule = ModuleKt.module(false, false, ServiceDefinitions.coreDefinitions);
  public static final org.koin.core.module.Module networkModule = ModuleKt.module(false, false, ServiceDefinitions.sessionDefinitions);
  public static final org.koin.core.module.Module storageModule = ModuleKt.module(false, false, ServiceDefinitions.thirdPartyDefinitions);
}
