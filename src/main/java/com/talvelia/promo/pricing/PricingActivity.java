/*
 * Shows the subscription choices, tracks which one is picked and drives purchase and restore
 * through PricingViewModel. onCreate adds one radio child per subscription, checks the stored
 * selection, and wires five buttons to PricingClickListener by index 0 to 4. It then observes
 * three LiveData streams: billing flow state toggles the purchase spinner and launches billing or
 * a purchase-detected popup; restore state shows a loader and finishes on success; the selected
 * subscription fills the header, benefits and button label. onStart reports a viewed event for the
 * stored selection. All view lookups go through findCachedView, which memoizes findViewById.
 */
package com.talvelia.promo.pricing;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.renbetix.mobile.R;
import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.Screen;
import com.talvelia.ui.custom.ProgressRingView;
import com.talvelia.ui.custom.radio_group.CustomRadioGroup;

import app.editor2.Subscription;
import app.billing.events.PricingViewedEvent;
import app.ext.AppExtensionsKt;
import app.ext.BaseActivity;
import app.util.UiState;
import app.pricing.PricingAction;
import app.pricing.PricingInput;
import app.pricing.PricingViewModel;
import app.pricing.DismissPricingAction;
import app.pricing.billing.PricingSubscriptionViewHolder;
import app.popup.PopupDialog;
import app.reporting3.PromoReporter;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@AppScreen(screen = Screen.PRICING)
public final class PricingActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Built in the constructor from the activity's ViewModelStore and default factory, so the same
     * PricingViewModel instance survives configuration changes.
     */
    public final Lazy viewModel;
    /**
     * Resolved on the first getValue in onStart; NONE means no locking, which holds because the
     * shown code reads it only from lifecycle callbacks on the main thread.
     */
    public final Lazy billingManager = AppExtensionsKt.lazy(LazyThreadSafetyMode.NONE, new BillingManagerProvider(this, null, null));
    /**
     * Created on the first findCachedView call; maps view id to view.
     */
    public HashMap viewCache;

    /**
     * True hides the purchase button and shows the progress ring in its place; false reverses it.
     */
    public static final void setPurchaseInProgress(final PricingActivity pricingActivity, final boolean b) {
        final Button button = (Button)pricingActivity.findCachedView(R.id.btnPurchase);
        Intrinsics.checkNotNullExpressionValue(button, "btnPurchase");
        AppExtensionsKt.setInvisible(button, b);
        final ProgressRingView progressRingView = (ProgressRingView)pricingActivity.findCachedView(R.id.progressPurchase);
        Intrinsics.checkNotNullExpressionValue(progressRingView, "progressPurchase");
        AppExtensionsKt.setVisible(progressRingView, b);
    }

    public PricingActivity() {
        this.viewModel = new ViewModelLazy<PricingViewModel>(Reflection.getOrCreateKotlinClass(PricingViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    }

    // Caches view lookups by id
    public View findCachedView(final int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View viewById = (View)this.viewCache.get(i);
        // A missing id stores null, and the next get returns null again, so findViewById is
        // retried on every call rather than caching the miss.
        if (viewById == null) {
            viewById = this.findViewById(i);
            this.viewCache.put((Object)i, (Object)viewById);
        }
        return viewById;
    }

    public final PricingViewModel getViewModel() {
        return (PricingViewModel)this.viewModel.getValue();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_pricing);
        final PricingInput subscriptionStore = this.getViewModel().getSubscriptionStore();
        // Children are added in array order, so child n corresponds to subscriptions[n]; the
        // pre-selection below depends on this.
        for (final Subscription subscription : subscriptionStore.getSubscriptions()) {
            ((CustomRadioGroup)this.findCachedView(R.id.groupSubscriptions)).addView(new PricingSubscriptionViewHolder(this, subscription));
        }
        // Pre-select the subscription matching the stored selection
        final Subscription[] subscriptions = subscriptionStore.getSubscriptions();
        // Stays -1 when no id matches the stored selection (or the array is empty), and then
        // nothing is pre-checked.
        int selectedIndex = -1;
        for (int n = 0; n < subscriptions.length; n++) {
            if (Intrinsics.areEqual(subscriptions[n].id, subscriptionStore.getSelectedId())) {
                selectedIndex = n;
                break;
            }
        }
        if (selectedIndex > -1) {
            ((CustomRadioGroup)this.findCachedView(R.id.groupSubscriptions)).checkChildAt(selectedIndex);
        }
        ((CustomRadioGroup)this.findCachedView(R.id.groupSubscriptions)).setOnCheckedChangeListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer o) {
                final int intValue = ((Number)o).intValue();
                final PricingViewModel pricingViewModel = PricingActivity.this.getViewModel();
                final PricingSubscriptionViewHolder pricingSubscriptionViewHolder = (PricingSubscriptionViewHolder)((CustomRadioGroup)PricingActivity.this.findCachedView(R.id.groupSubscriptions)).findViewById(intValue);
                pricingViewModel.onSubscriptionSelected(pricingSubscriptionViewHolder.getSubscription());
                return Unit.INSTANCE;
            }
        });
        ((Button)this.findCachedView(R.id.btnTos)).setOnClickListener(new PricingClickListener(0, this));
        ((Button)this.findCachedView(R.id.btnPrivacyPolicy)).setOnClickListener(new PricingClickListener(1, this));
        ((Button)this.findCachedView(R.id.btnRestorePurchase)).setOnClickListener(new PricingClickListener(2, this));
        ((Button)this.findCachedView(R.id.btnPurchase)).setOnClickListener(new PricingClickListener(3, this));
        ((ImageButton)this.findCachedView(R.id.close)).setOnClickListener(new PricingClickListener(4, this));
        final PricingViewModel viewModel = this.getViewModel();
        this.observeLiveData(viewModel.getBillingFlowState(), new Function1<UiState<PricingAction>, Unit>() {
            @Override
            public Unit invoke(final UiState<PricingAction> uiState) {
                Intrinsics.checkNotNullParameter(uiState, "it");
                final UiState.Content content = (UiState.Content)((uiState instanceof UiState.Content) ? uiState : null);
                // The spinner shows during Loading and also while the content is NewPurchase; for
                // example, Content(Idle) or an error yields false and restores the button.
                setPurchaseInProgress(PricingActivity.this,
                        uiState instanceof UiState.Loading ||
                        ((content != null)
                        ? content.value
                        : null) instanceof PricingAction.NewPurchase);
                if (uiState instanceof UiState.Content) {
                    final PricingAction pricingAction = (PricingAction)((UiState.Content)uiState).value;
                    if (pricingAction instanceof PricingAction.NewPurchase) {
                        ((PricingAction.NewPurchase)pricingAction).billing.startFlow(PricingActivity.this, ((PricingAction.NewPurchase)pricingAction).params);
                    }
                    else if (pricingAction instanceof PricingAction.Idle) {
                        final PricingActivity pricingActivity = PricingActivity.this;
                        PopupDialog popupDialog = new PopupDialog(pricingActivity, true);
                        popupDialog.setHeader(R.string.pricing_purchase_detected_header);
                        popupDialog.setMessage(R.string.pricing_purchase_detected_message);
                        popupDialog.setPositiveText(R.string.pricing_purchase_detected_button_positive);
                        popupDialog.setNegativeText(R.string.pricing_purchase_detected_button_negative);
                        popupDialog.onPositive(new DismissPricingAction(pricingActivity));
                        popupDialog.dialog.show();
                    }
                }
                else if (uiState instanceof UiState.MessageError) {
                    PricingActivity.this.showMessage((UiState.MessageError)uiState);
                }
                return Unit.INSTANCE;
            }
        });
        this.observeLiveData(viewModel.getRestoreState(), new Function1<UiState<Purchase>, Unit>() {
            @Override
            public Unit invoke(final UiState<Purchase> uiState) {
                Intrinsics.checkNotNullParameter(uiState, "it");
                // Any restore update clears the purchase spinner first, so a restore started
                // during a purchase does not leave it spinning.
                setPurchaseInProgress(PricingActivity.this, false);
                final ProgressBar progressBar = (ProgressBar)PricingActivity.this.findCachedView(R.id.loader);
                Intrinsics.checkNotNullExpressionValue(progressBar, "loader");
                AppExtensionsKt.setVisible(progressBar, uiState instanceof UiState.Loading);
                if (uiState instanceof UiState.Content) {
                    // -1 is Activity.RESULT_OK; a restored purchase closes the screen with a
                    // success result.
                    AppExtensionsKt.finishWithResult(PricingActivity.this, -1);
                }
                else if (uiState instanceof UiState.MessageError) {
                    PricingActivity.this.showMessage((UiState.MessageError)uiState);
                }
                return Unit.INSTANCE;
            }
        });
        this.observeLiveData(viewModel.getSelectedSubscription(), new Function1<Subscription, Unit>() {
            @Override
            public Unit invoke(final Subscription subscription) {
                // Null is ignored, so the previously shown header, benefits and label stay as they
                // were.
                if (subscription != null) {
                    final TextView textView = (TextView)PricingActivity.this.findCachedView(R.id.txtHeader);
                    Intrinsics.checkNotNullExpressionValue(textView, "txtHeader");
                    textView.setText((CharSequence)subscription.header);
                    final Iterable<String> iterable = subscription.benefits;
                    ((LinearLayout)PricingActivity.this.findCachedView(R.id.benefits)).removeAllViews();
                    for (final String s : iterable) {
                        final LinearLayout linearLayout = (LinearLayout)PricingActivity.this.findCachedView(R.id.benefits);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "benefits");
                        // Inflated without attaching so that setText runs before the explicit
                        // addView below.
                        final TextView textView2 = (TextView)AppExtensionsKt.inflateView(linearLayout, R.layout.viewholder_pricing_benefit, false);
                        textView2.setText((CharSequence)s);
                        ((LinearLayout)PricingActivity.this.findCachedView(R.id.benefits)).addView((View)textView2);
                    }
                    final Button button = (Button)PricingActivity.this.findCachedView(R.id.btnPurchase);
                    Intrinsics.checkNotNullExpressionValue(button, "btnPurchase");
                    button.setText((CharSequence)subscription.button);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        final Subscription[] subscriptions2 = this.getViewModel().getSubscriptionStore().getSubscriptions();
        final int length = subscriptions2.length;
        int i = 0;
        Subscription subscription;
        while (true) {
            // Reset on every pass, so if the loop runs past the last element, subscription is left
            // null rather than holding the last one checked.
            subscription = null;
            if (i >= length) {
                break;
            }
            final Subscription subscription2 = subscriptions2[i];
            if (Intrinsics.areEqual(subscription2.id, this.getViewModel().getSubscriptionStore().getSelectedId())) {
                subscription = subscription2;
                break;
            }
            ++i;
        }
        // Sent on every onStart, including when returning from the web view, and only if the
        // stored id matches a subscription.
        if (subscription != null) {
            final Lazy billingManager = this.billingManager;
            ((PromoReporter)billingManager.getValue()).dispatchBundle(AppExtensionsKt.buildFromConfig(new PricingViewedEvent(subscription)));
        }
    }
}
