package app.profile.managesubscription;

import com.talvelia.promo.profile.manage_subscription.ManageSubscriptionActivity;

/**
 * The screen whose subscription info the view model is built from.
 */
public final class SubscriptionHost {
  public final ManageSubscriptionActivity activity;

  public SubscriptionHost(ManageSubscriptionActivity activity) {
    this.activity = activity;
  }
}
