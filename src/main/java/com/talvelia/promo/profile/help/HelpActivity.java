/*
 * Help and feedback screen with three buttons: back, help center and support chat. onCreate
 * inflates the layout and attaches a HelpClickListener to each button with actions 0, 1 and 2, and
 * the listeners read this activity's lazily created ReportingViewModel to log the click before
 * acting. Since onCreate never calls getValue, the view model and the screen report in its
 * initializer happen only on the first help-center or support tap.
 */
package com.talvelia.promo.profile.help;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.ViewModelProvider;

import com.renbetix.mobile.R;
import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.Screen;

import app.config2.NetworkUtilsKt;
import app.ext.AppExtensionsKt;
import app.ext.BaseActivity;
import app.reporting.ReportingViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

@AppScreen(screen = Screen.HELP_FEEDBACK)
public final class HelpActivity extends BaseActivity {
   public final Lazy viewModel;
   public HashMap viewCache;

   public HelpActivity() {
      this.viewModel = AppExtensionsKt.createSynchronizedLazy(new Function0<ReportingViewModel>() {
         @Override
         public ReportingViewModel invoke() {
            HelpActivity activity = HelpActivity.this;
            // Scoped to this activity, so the same ReportingViewModel is returned across
            // configuration changes.
            ReportingViewModel viewModel = new ViewModelProvider(activity).get(ReportingViewModel.class);
            NetworkUtilsKt.reportActivityScreen(activity, viewModel);
            return viewModel;
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Has to run before the findCachedView calls below.
      this.setContentView(R.layout.activity_help);
      ((ImageButton)this.findCachedView(R.id.btnBack)).setOnClickListener(new HelpClickListener(0, this));
      ((Button)this.findCachedView(R.id.btnHelpCenter)).setOnClickListener(new HelpClickListener(1, this));
      ((Button)this.findCachedView(R.id.btnSupport)).setOnClickListener(new HelpClickListener(2, this));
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
}
