/*
 * Links the application's PopupHost to a PopupLiveData whose register and unregister references
 * set and clear the host's consumer as observers come and go, so dispatched presenters reach
 * whatever observes popupData.
 */
package app.popup;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.talvelia.promo.PromoApplication;

import kotlin.jvm.internal.Intrinsics;

public final class PopupViewModel extends AndroidViewModel {
  public final PromoApplication app;
  public final PopupHost host;
  public final PopupLiveData popupData;

  public PopupViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    Application base = getApplication();
    Intrinsics.checkNotNullExpressionValue(base, "getApplication<PromoApplication>()");
    // This cast requires the running Application to be a PromoApplication.
    PromoApplication promoApplication = (PromoApplication) base;
    this.app = promoApplication;
    this.host = promoApplication.getAnalyticsStore();
    this.popupData = new PopupLiveData(new RegisterConsumerRef(this.host), new UnregisterConsumerRef(this.host));
  }
}
