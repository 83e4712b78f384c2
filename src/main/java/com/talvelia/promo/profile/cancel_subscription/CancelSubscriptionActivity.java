/*
 * Screen for cancelling a subscription: it sends the user to the Play Store subscriptions page and
 * closes itself once the account no longer has a mobile plan. The CancelViewModel is built lazily
 * through CancelViewModelFactory and drives two LiveData streams: subscriptionInfo toggles the
 * loader, ends the screen or shows an error, and refreshTrigger launches the store page.
 * CancelClickListener instances for the back and store buttons feed the view model, so the store
 * is only opened through the refreshTrigger observer.
 */
package com.talvelia.promo.profile.cancel_subscription;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModel;

import com.renbetix.mobile.R;
import com.renbetix.server.sync.model.auth.SubscriptionInfo;
import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.Screen;

import app.config2.NetworkUtilsKt;
import app.util.UiState;
import app.ext.AppExtensionsKt;
import app.ext.BaseActivity;
import app.ui.cancel.CancelViewModel;
import app.ui.cancel.CancelViewModelFactory;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@AppScreen(screen = Screen.CANCEL_SUBSCRIPTION)
public final class CancelSubscriptionActivity extends BaseActivity {
   public static final int DEFAULT_CODE;
   public final Lazy viewModel;
   public HashMap viewCache;

   public CancelSubscriptionActivity() {
      // Not evaluated until onCreate calls getValue, when the activity is attached and its
      // ViewModel store can be reached; the factory receives the activity itself.
      this.viewModel = AppExtensionsKt.createSynchronizedLazy(new Function0<CancelViewModel>() {
         @Override
         public CancelViewModel invoke() {
            CancelSubscriptionActivity activity = CancelSubscriptionActivity.this;
            ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(activity, new CancelViewModelFactory(activity)).get(CancelViewModel.class);
            NetworkUtilsKt.reportActivityScreen(activity, viewModel);
            return (CancelViewModel)viewModel;
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      CancelViewModel viewModel;
      super.onCreate(savedInstanceState);
      // Has to come before the findCachedView calls below.
      this.setContentView(R.layout.activity_cancel_subscription);
      ((ImageButton)this.findCachedView(R.id.back)).setOnClickListener(new CancelClickListener(0, this));
      ((Button)this.findCachedView(R.id.btnOpenPlayStore)).setOnClickListener(new CancelClickListener(1, this));
      viewModel = (CancelViewModel)this.viewModel.getValue();
      this.observeLiveData(viewModel.subscriptionInfo, new Function1<UiState, Unit>() {
         @Override
         public Unit invoke(UiState it) {
            ProgressBar loader = (ProgressBar)CancelSubscriptionActivity.this.findCachedView(R.id.loader);
            // The loader is visible only while the state is Loading; every other state hides it.
            AppExtensionsKt.setVisible(loader, it instanceof UiState.Loading);
            if(it instanceof UiState.Content) {
               // When the loaded info reports no mobile plan the screen finishes with result -1,
               // which is Activity.RESULT_OK; with a plan it stays open.
               if(!((SubscriptionInfo)((UiState.Content)it).value).getHasMobilePlan()) {
                  AppExtensionsKt.finishWithResult(CancelSubscriptionActivity.this, -1);
               }
            } else if(it instanceof UiState.MessageError) {
               CancelSubscriptionActivity.this.showMessage((UiState.MessageError)it);
            }

            return Unit.INSTANCE;
         }
      });
      // Each value the store button sets on refreshTrigger reaches this observer and opens the
      // store page.
      this.observeLiveData(viewModel.refreshTrigger, new Function1<Unit, Unit>() {
         @Override
         public Unit invoke(Unit it) {
            Activity activity = CancelSubscriptionActivity.this;
            // An implicit VIEW intent lets the system choose the app that opens the subscriptions
            // page.
            activity.startActivity((new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"))));
            return Unit.INSTANCE;
         }
      });
   }

   // Looks up a view by id, caching the result.
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      // A cached null looks the same as a miss, so a missing id is looked up again each time.
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   static {
      DEFAULT_CODE = 0;
   }
}
