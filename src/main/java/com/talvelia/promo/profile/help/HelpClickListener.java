/*
 * Dispatches HelpActivity button taps by action code. Actions 1 and 2 each log a SupportEvent
 * through the activity's ReportingViewModel, then open the Intercom help center or the messenger
 * through the app object; action 0 just finishes the activity without logging.
 */
package com.talvelia.promo.profile.help;

import android.view.View;

import app.ext.AppExtensionsKt;
import app.reporting.ReportingViewModel;
import app.support.event.SupportEvent;

import io.intercom.android.sdk.Intercom;

public final class HelpClickListener implements View.OnClickListener {
   // 0: back button, 1: help center, 2: chat with support
   public final int action;
   /**
    * Cast to HelpActivity on each click, so any other owner type fails with a ClassCastException.
    */
   public final Object owner;

   @Override
   public final void onClick(View it) {
      switch(this.action) {
      case 0:
         ((HelpActivity)this.owner).finish();
         return;
      case 1: {
         ReportingViewModel viewModel = (ReportingViewModel)((HelpActivity)this.owner).viewModel.getValue();
         viewModel.trackEvent(SupportEvent.HelpCenterClicked.INSTANCE);
         Intercom.client().displayHelpCenter();
         return;
      }
      case 2: {
         ReportingViewModel viewModel = (ReportingViewModel)((HelpActivity)this.owner).viewModel.getValue();
         viewModel.trackEvent(SupportEvent.ChatWithSupportClicked.INSTANCE);
         AppExtensionsKt.app(viewModel).showMessenger();
         return;
      }
      default:
         throw (RuntimeException)null;
      }
   }

   public HelpClickListener(int action, Object owner) {
      this.action = action;
      this.owner = owner;
   }
}
