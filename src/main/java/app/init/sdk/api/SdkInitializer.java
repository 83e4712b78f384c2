package app.init.sdk.api;

import android.app.Application;

/**
 * Позволяет задать логику инициализации любых внешних API в [Application].
 */
public interface SdkInitializer {
  /**
   * Each implementation performs its whole setup inside this call and keeps no result.
   */
  default void init2(Application application) { init(application); }

  default void init(Application application) { init2(application); }

  default void initialize(Application application) { init(application); }
}
