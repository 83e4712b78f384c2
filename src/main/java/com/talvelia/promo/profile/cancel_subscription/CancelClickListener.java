/*
 * Handles both buttons of CancelSubscriptionActivity with one listener class, choosing the
 * behavior from action. Action 1 does not open the store itself: it logs the click and sets
 * refreshTrigger, and the activity's observer of that trigger starts the subscriptions page.
 */
package com.talvelia.promo.profile.cancel_subscription;

import android.view.View;

import app.ui.cancel.CancelViewModel;
import app.ui.cancel.event.CancellationEvent;

public final class CancelClickListener implements View.OnClickListener {
   // 0: back button, 1: open Play Store subscriptions
   public final int action;
   /**
    * Typed as Object but cast to CancelSubscriptionActivity on every click.
    */
   public final Object owner;

   @Override
   public final void onClick(View it) {
      switch(this.action) {
      case 0:
         ((CancelSubscriptionActivity)this.owner).finish();
         return;
      case 1:
         CancelViewModel viewModel = (CancelViewModel)((CancelSubscriptionActivity)this.owner).viewModel.getValue();
         viewModel.trackEvent(CancellationEvent.OpenPlayStoreClicked.INSTANCE);
         viewModel.refreshTrigger.setValue(null);
         return;
      default:
         throw (RuntimeException)null;
      }
   }

   public CancelClickListener(int action, Object owner) {
      this.action = action;
      this.owner = owner;
   }
}
