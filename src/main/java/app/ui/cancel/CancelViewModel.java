/*
 * A view model for the cancellation screen. It exposes the profile API's subscription info as
 * LiveData, with network and other errors turned into UI states, and offers refreshTrigger as a
 * single-event signal. It also implements ReportingSink by passing every call to its own
 * AppReporter.
 */
package app.ui.cancel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.data.api.ProfileLceFlowApi;
import app.ext.AppExtensionsKt;
import app.flow.SingleEventLiveData;
import app.reporting.screen.AppReporter;
import app.reporting.screen.ReportingSink;
import app.util.UiState;

import com.renbetix.server.sync.model.auth.SubscriptionInfo;
import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.ReportingEvent;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

public final class CancelViewModel extends AndroidViewModel implements ReportingSink {

  public final SingleEventLiveData<Unit> refreshTrigger;
  public final LiveData<UiState<SubscriptionInfo>> subscriptionInfo;
  /**
   * A field initializer, so it exists before the constructor body runs and before any reporting
   * call.
   */
  public final ReportingSink analytics = new AppReporter();
  /**
   * Must be set before subscriptionInfo is built, because that pipeline reads it.
   */
  public final ProfileLceFlowApi repository;

  @Override
  public void setScreen(AppScreen appScreen) {
    analytics.setScreen(appScreen);
  }

  @Override
  public void trackEvent(ReportingEvent event) {
    analytics.trackEvent(event);
  }

  @Override
  public void track(String name, Map<String, ?> properties) {
    analytics.track(name, properties);
  }

  @Override
  public void trackPairs(String name, Pair<String, ?>... properties) {
    analytics.trackPairs(name, properties);
  }

  @Override
  public void trackPairsDeferred(String name, Pair<String, ?>... properties) {
    analytics.trackPairsDeferred(name, properties);
  }

  public CancelViewModel(Application application) {
    super(application);
    this.repository = AppExtensionsKt.app(this).getDeviceInfo().getProfileApi();
    this.refreshTrigger = new SingleEventLiveData<Unit>();
    // The flow is wrapped from the inside out: network errors first, then all other throwables,
    // then the endless LiveData.
    this.subscriptionInfo = AppExtensionsKt.asEndlessLiveData(
        AppExtensionsKt.handleAllThrowables(
            AppExtensionsKt.handleNoNetworkConnectionError(
                repository.getSubscriptionInfo()),
            null,
            1),
        2000L);
  }
}
