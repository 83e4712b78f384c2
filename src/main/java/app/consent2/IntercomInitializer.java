/*
 * Starts the Intercom support SDK for the application with its API key and app ID whenever this
 * initializer runs.
 */
package app.consent2;

import android.app.Application;

import app.init.sdk.api.SdkInitializer;

import io.intercom.android.sdk.Intercom;

/** Клиент поддержки. */
public final class IntercomInitializer implements SdkInitializer {

  @Override public void init2(Application application) {
    Intercom.initialize(application, "YOUR_INTERCOM_API_KEY",
        "YOUR_INTERCOM_APP_ID");
  }
}
