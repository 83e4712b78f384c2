package app.init.sdk.api;

import android.app.Application;

/**
 * Позволяет задать логику инициализации любых внешних API в [Application].
 */
public interface SdkInitializer {
  /**
   * Each implementation performs its whole setup inside this call and keeps no result.
   */
  void init2(Application application);
}
