/*
 * Activates Facebook app event logging for the whole application, passing null as the second
 * argument.
 */
package app.consent2;

import android.app.Application;

import app.init.sdk.api.SdkInitializer;

import com.facebook.appevents.AppEventsLogger;

public final class ProviderInitializer implements SdkInitializer {

  @Override public void init2(Application application) {
    AppEventsLogger.activateApp(application, null);
  }
}
