/*
 * Shows the subscription passed in the launching intent and turns its buttons into requests on a
 * ManageSubscriptionViewModel, built on first use in onCreate. The switch and billing-terms
 * buttons fire the view model's request streams. The activity observes the matching result states
 * and toggles the loader, opens the pricing screen or the billing-terms dialog, or shows an error.
 * The pricing and cancel screens are started for a result, and a RESULT_OK from either finishes
 * this screen with RESULT_OK as well.
 */
package com.talvelia.promo.profile.manage_subscription;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.renbetix.mobile.R;
import com.renbetix.server.sync.model.auth.SubscriptionInfo;
import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.Screen;
import com.talvelia.promo.profile.cancel_subscription.CancelSubscriptionActivity;
import com.talvelia.promo.web.WebViewActivity;

import app.editor2.SubscriptionList;
import app.ext.AppExtensionsKt;
import app.ext.BaseActivity;
import app.pricing.PricingContract;
import app.profile.managesubscription.ManageSubscriptionViewModel;
import app.profile.managesubscription.SubscriptionDialogBinder;
import app.profile.managesubscription.SubscriptionHost;
import app.profile.managesubscription.SubscriptionViewModelFactory;
import app.util.UiState;
import app.viewmodel.links.StaticLink;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The user's mobile plan: switch it to the annual plan, read the billing terms, or cancel it in the
 * Play Store. Ends with RESULT_OK once the plan changed, so the profile reloads it.
 */
@AppScreen(screen = Screen.MANAGE_SUBSCRIPTION)
public final class ManageSubscriptionActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    /**
     * Request codes checked together in onActivityResult; both lead to the same outcome when the
     * answer is RESULT_OK.
     */
    public static final int REQUEST_PRICING = 5101;
    public static final int REQUEST_CANCEL = 5102;

    /**
     * Holds the info read from the intent; it is set once, in onCreate.
     */
    public final MutableLiveData<SubscriptionInfo> subscriptionInfo = new MutableLiveData<>();
    public final Lazy viewModel;
    /**
     * Filled on demand by findCachedView and null until its first lookup.
     */
    public HashMap<Integer, View> viewCache;

    public ManageSubscriptionActivity() {
        // The factory and provider are built only on the first getValue, which comes from
        // onCreate, so nothing touches ViewModelProvider while the activity is still being
        // constructed.
        this.viewModel = AppExtensionsKt.createSynchronizedLazy(new Function0<ManageSubscriptionViewModel>() {
            @Override
            public ManageSubscriptionViewModel invoke() {
                return new ViewModelProvider(ManageSubscriptionActivity.this,
                        new SubscriptionViewModelFactory(new SubscriptionHost(ManageSubscriptionActivity.this)))
                        .get(ManageSubscriptionViewModel.class);
            }
        });
    }

    public final ManageSubscriptionViewModel getViewModel() {
        return (ManageSubscriptionViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_subscription);
        SubscriptionInfo info = SubscriptionInfo.Companion.fromIntentExtra(getIntent());
        this.subscriptionInfo.setValue(info);
        // The banner is optional: without the extra, its view is hidden.
        String banner = getIntent().getStringExtra("EXTRA_BANNER");
        TextView txtBanner = (TextView) findCachedView(R.id.txtBanner);
        txtBanner.setText(banner);
        AppExtensionsKt.setVisible(txtBanner, banner != null);
        // The switch button shows only when the subscription info allows switching.
        AppExtensionsKt.setVisible((Button) findCachedView(R.id.btnSwitchToAnnual), info.getCanSwitch());

        final ManageSubscriptionViewModel model = getViewModel();
        ((ImageButton) findCachedView(R.id.back)).setOnClickListener(view -> finish());
        ((Button) findCachedView(R.id.btnSwitchToAnnual)).setOnClickListener(view -> AppExtensionsKt.fire(model.getSwitchRequests()));
        ((Button) findCachedView(R.id.btnBillingTerms)).setOnClickListener(view -> AppExtensionsKt.fire(model.getBillingTermsRequests()));
        ((Button) findCachedView(R.id.btnCancelSubscription)).setOnClickListener(view ->
                startActivityForResult(new Intent(this, CancelSubscriptionActivity.class), REQUEST_CANCEL));

        // Every state first updates the loader. Content opens the pricing screen for
        // REQUEST_PRICING with the plans converted to its input, MessageError shows its message,
        // and any other state only shows or hides the loader.
        observeLiveData(model.getSwitchToAnnualResult(), new Function1<UiState<SubscriptionList>, Unit>() {
            @Override
            public Unit invoke(UiState<SubscriptionList> state) {
                showLoading(state);
                if (state instanceof UiState.Content) {
                    SubscriptionList plans = ((UiState.Content<SubscriptionList>) state).value;
                    startActivityForResult(PricingContract.INSTANCE.createIntent(ManageSubscriptionActivity.this,
                            AppExtensionsKt.toInput(plans)), REQUEST_PRICING);
                } else if (state instanceof UiState.MessageError) {
                    showMessage((UiState.MessageError) state);
                }
                return Unit.INSTANCE;
            }
        });
        // Each Content state builds and shows a fresh dialog, which SubscriptionDialogBinder fills
        // from the plan list.
        observeLiveData(model.getBillingTermsResult(), new Function1<UiState<SubscriptionList>, Unit>() {
            @Override
            public Unit invoke(UiState<SubscriptionList> state) {
                showLoading(state);
                if (state instanceof UiState.Content) {
                    Dialog dialog = new Dialog(ManageSubscriptionActivity.this);
                    dialog.setContentView(R.layout.dialog_billing_terms);
                    new SubscriptionDialogBinder(ManageSubscriptionActivity.this, ((UiState.Content<SubscriptionList>) state).value).invoke(dialog);
                    dialog.show();
                } else if (state instanceof UiState.MessageError) {
                    showMessage((UiState.MessageError) state);
                }
                return Unit.INSTANCE;
            }
        });
        // The billing-terms dialog's links open in the web view.
        observeLiveData(model.getPositiveClicks(), click -> {
            // The positive click leads to the terms of service and the negative click to the
            // privacy policy.
            WebViewActivity.start(this, StaticLink.TermsOfServiceLink.INSTANCE);
            return Unit.INSTANCE;
        });
        observeLiveData(model.getNegativeClicks(), click -> {
            WebViewActivity.start(this, StaticLink.PrivacyPolicyLink.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave this screen open; only success finishes it and passes
        // RESULT_OK on to its caller.
        if ((requestCode == REQUEST_PRICING || requestCode == REQUEST_CANCEL) && resultCode == RESULT_OK) {
            AppExtensionsKt.finishWithResult(this, RESULT_OK);
        }
    }

    private void showLoading(UiState<?> state) {
        // The loader is visible only in the Loading state, so every other state hides it.
        AppExtensionsKt.setVisible((ProgressBar) findCachedView(R.id.loader), state instanceof UiState.Loading);
    }

    public View findCachedView(int id) {
        // The map is created on the first call. A view that is found is cached per id; a lookup
        // that returns null is stored too, but a null entry reads as a miss, so it is looked up
        // again next time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
