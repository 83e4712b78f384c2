package app.consent2;

import android.app.Application;

import app.init.sdk.api.SdkInitializer;

import e.d.h0.q;

/**
 * All setup is a single call; this class keeps no state.
 */
public final class ProviderInitializer implements SdkInitializer {

  @Override public void init2(Application application) {
    q.a(application, null);
  }
}
