/*
 * Builds the My Profile screen: it inflates the layout, wires each cell to a view model and turns
 * that view model's LiveData into view updates, activity launches or error messages. An
 * activity-scoped PromoViewModel is created first and passed through SearchViewModelFactory to
 * build the fragment-scoped MyProfileViewModel, which every listener and observer shares. Most
 * clicks dispatch an analytics bundle, then post to a LiveData or fire a channel, and an observer
 * registered in onViewCreated acts on it. Views come from an id-keyed cache that is emptied when
 * the view is destroyed. Each onViewCreated ends by reporting MyProfileViewed through the
 * Koin-provided reporter.
 */
package app.profile.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renbetix.mobile.R;
import com.renbetix.server.sync.model.auth.Profile;
import com.renbetix.server.sync.model.auth.SubscriptionInfo;
import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.Screen;
import com.talvelia.promo.onboarding.OnboardingActivity;
import com.talvelia.promo.pricing.PricingActivity;
import com.talvelia.promo.profile.about.AboutActivity;
import com.talvelia.promo.profile.edit_profile.EditProfileActivity;
import com.talvelia.promo.profile.help.HelpActivity;
import com.talvelia.promo.profile.manage_subscription.ManageSubscriptionActivity;
import com.talvelia.promo.profile.settings.AdvancedSettingsActivity;
import com.talvelia.promo.discover_web.DiscoverWebActivity;

import app.editor.PromoViewModel;
import app.editor.SearchViewModelFactory;
import app.editor2.SubscriptionList;
import app.ext.AppExtensionsKt;
import app.ext.BaseFragment;
import app.onboarding.flow.FlagState;
import app.pricing.PricingInput;
import app.profile.events.AboutPromoClicked;
import app.profile.events.AdvancedSettingClicked;
import app.profile.events.EditProfileClicked;
import app.profile.events.GetUnlimitedAccessClicked;
import app.profile.events.HelpFeedbackClicked;
import app.profile.events.MyProfileViewed;
import app.profile.events.PushNotificationClicked;
import app.profile.events.RestorePurchaseClicked;
import app.profile.events.WebOverlayOpened;
import app.reporting3.PromoReporter;
import app.config2.NetworkUtilsKt;
import app.util.UiState;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@AppScreen(screen = Screen.MY_PROFILE)
public final class ProfileFragment extends BaseFragment {

    /**
     * Activity-scoped: a ViewModelProvider keyed on the host activity returns the same
     * PromoViewModel to every fragment of that activity, so its state outlives this fragment's
     * view. It is built on the first getValue, and requireActivity throws if the fragment is not
     * attached at that moment.
     */
    public final Lazy mainViewModel = AppExtensionsKt.createSynchronizedLazy(new Function0<PromoViewModel>() {
        @Override
        public final PromoViewModel invoke() {
            FragmentActivity activity = ProfileFragment.this.requireActivity();
            ViewModel provided = new ViewModelProvider(activity).get(PromoViewModel.class);
            // Kotlin runtime check that throws NullPointerException carrying this text if the
            // provider returned null.
            Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(re\u2026ctivity())[T::class.java]");
            return (PromoViewModel) provided;
        }
    });

    /**
     * Fragment-scoped view model whose factory wraps the shared PromoViewModel, so the first read
     * of this field also creates mainViewModel. reportFragmentScreen runs inside the initializer,
     * so it is called once per lazy instance, not on every access.
     */
    public final Lazy profileViewModel = AppExtensionsKt.createSynchronizedLazy(new Function0<MyProfileViewModel>() {
        @Override
        public final MyProfileViewModel invoke() {
            MyProfileViewModel viewModel;
            ProfileFragment fragment = ProfileFragment.this;
            PromoViewModel value = (PromoViewModel) fragment.mainViewModel.getValue();
            Objects.requireNonNull(value);
            // The factory is only used when the fragment's ViewModelStore holds no
            // MyProfileViewModel yet; otherwise the stored instance is returned.
            ViewModel provided = androidx.lifecycle.ViewModelProviders.of(fragment, new SearchViewModelFactory(value)).get(MyProfileViewModel.class);
            Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
            viewModel = (MyProfileViewModel) provided;
            NetworkUtilsKt.reportFragmentScreen(fragment, viewModel);
            return viewModel;
        }
    });

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must be read from a single thread. It is
     * read at the end of onViewCreated, which runs on the main thread.
     */
    public final Lazy analytics = AppExtensionsKt.createLazyWithMode(LazyThreadSafetyMode.NONE, new Function0<PromoReporter>() {
        @Override
        public final PromoReporter invoke() {
            // Resolves PromoReporter from the Koin container with no qualifier and no parameters.
            return (PromoReporter) AppExtensionsKt.getKoin(ProfileFragment.this)
                    .get(Reflection.getOrCreateKotlinClass(PromoReporter.class), null, null);
        }
    });

    /**
     * Id-to-View cache filled by findCachedView. It is null until the first lookup and is emptied
     * when the view hierarchy is destroyed.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy being torn down, and clearing keeps a recreated
        // view from being served those stale instances. The null check covers a view destroyed
        // before any lookup was made.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TextView) findCachedView(R.id.cellEditProfile)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyProfileViewModel viewModel = getViewModel(ProfileFragment.this);
                // Clicks send analytics through the view model's session store, while the
                // screen-viewed event at the end of this method uses the Koin reporter directly.
                viewModel.getSessionStore().dispatchBundle(AppExtensionsKt.buildFromConfig(EditProfileClicked.INSTANCE));
                // When getContentValue gives null, the click only records EditProfileClicked and
                // EditProfileActivity is not opened.
                Profile profile = AppExtensionsKt.getContentValue(viewModel.profileLiveData);
                if (profile != null) {
                    // The profileState observer below starts EditProfileActivity with this profile
                    // as USER_PROFILE_EXTRA.
                    viewModel.profileState.setValue(profile);
                }
            }
        });

        ((TextView) findCachedView(R.id.cellManageSubscription)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Unlike most cells, no analytics bundle is dispatched here; the click only fires
                // manageSubscriptionChannel.
                AppExtensionsKt.fire(getViewModel(ProfileFragment.this).manageSubscriptionChannel);
            }
        });
        ((LinearLayout) findCachedView(R.id.cellPricing)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyProfileViewModel viewModel = getViewModel(ProfileFragment.this);
                viewModel.getSessionStore().dispatchBundle(AppExtensionsKt.buildFromConfig(GetUnlimitedAccessClicked.INSTANCE));
                // This click starts no activity itself; PricingActivity is started by the
                // pricingLiveData observer below.
                AppExtensionsKt.fire(viewModel.pricingChannel);
            }
        });


        ((TextView) findCachedView(R.id.cellRestorePurchase)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyProfileViewModel viewModel = getViewModel(ProfileFragment.this);
                viewModel.getSessionStore().dispatchBundle(AppExtensionsKt.buildFromConfig(RestorePurchaseClicked.INSTANCE));
                // This click opens nothing itself, and the purchaseRestoredLiveData observer below
                // reacts only to MessageError states.
                AppExtensionsKt.fire(viewModel.restoreChannel);
            }
        });


        ((TextView) findCachedView(R.id.cellAbout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyProfileViewModel viewModel = getViewModel(ProfileFragment.this);
                viewModel.getSessionStore().dispatchBundle(AppExtensionsKt.buildFromConfig(AboutPromoClicked.INSTANCE));
                // The About screen opens through this post: the toastMessage observer below starts
                // AboutActivity whatever value it receives.
                viewModel.toastMessage.setValue(null);
            }
        });
        ((LinearLayout) findCachedView(R.id.cellDiscoverWeb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyProfileViewModel viewModel = getViewModel(ProfileFragment.this);
                viewModel.getSessionStore().dispatchBundle(AppExtensionsKt.buildFromConfig(WebOverlayOpened.INSTANCE));
                // The navigationEvent observer below starts DiscoverWebActivity and does not read
                // the posted value.
                viewModel.navigationEvent.setValue(null);
            }
        });
        ((TextView) findCachedView(R.id.cellHelp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyProfileViewModel viewModel = getViewModel(ProfileFragment.this);
                viewModel.getSessionStore().dispatchBundle(AppExtensionsKt.buildFromConfig(HelpFeedbackClicked.INSTANCE));
                // The dialogEvent observer below starts HelpActivity and does not read the posted
                // value.
                viewModel.dialogEvent.setValue(null);
            }
        });
        ((TextView) findCachedView(R.id.cellPushes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyProfileViewModel viewModel = getViewModel(ProfileFragment.this);
                viewModel.getSessionStore().dispatchBundle(AppExtensionsKt.buildFromConfig(PushNotificationClicked.INSTANCE));
                // In this fragment, refreshEvent is observed only by NoOpHandler.
                viewModel.refreshEvent.setValue(null);
            }
        });
        ((TextView) findCachedView(R.id.cellSettings)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyProfileViewModel viewModel = getViewModel(ProfileFragment.this);
                viewModel.getSessionStore().dispatchBundle(AppExtensionsKt.buildFromConfig(AdvancedSettingClicked.INSTANCE));
                // The logoutEvent observer below starts AdvancedSettingsActivity; this cell
                // triggers no sign-out in this fragment.
                viewModel.logoutEvent.setValue(null);
            }
        });
        ((TextView) findCachedView(R.id.cellSignOut)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // As with manage subscription, no analytics bundle is dispatched here; the click
                // only fires signOutChannel.
                AppExtensionsKt.fire(getViewModel(ProfileFragment.this).signOutChannel);
            }
        });
        // Observers are registered once the view exists because every callback below reads views
        // through findCachedView, which returns null while getView() is null.
        final MyProfileViewModel value = (MyProfileViewModel) profileViewModel.getValue();
        observeLiveData(value.profileLiveData, new Function1<UiState<Profile>, Unit>() {
            @Override
            public Unit invoke(UiState<Profile> state) {
                UiState<Profile> it = state;
                Intrinsics.checkNotNullParameter(it, "it");
                // Content fills the name from two_words_pattern with the first and last name and
                // also sets the email. Loading and other states leave both fields untouched.
                if (it instanceof UiState.Content) {
                    ProfileFragment fragment = ProfileFragment.this;
                    UiState.Content uiStateContent = (UiState.Content) it;
                    Profile profile = (Profile) uiStateContent.value;
                    int DEFAULT_POSITION = ProfileFragment.DEFAULT_POSITION;
                    // With a null transition, beginDelayedTransition animates the layout changes
                    // made next in this callback with the default transition, scoped to the root
                    // ScrollView.
                    androidx.transition.TransitionManager.beginDelayedTransition((ScrollView) fragment.findCachedView(R.id.root), null);
                    TextView name = (TextView) fragment.findCachedView(R.id.name);
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    name.setText(fragment.getString(R.string.two_words_pattern, profile.getFirstName(), profile.getLastName()));
                    TextView email = (TextView) fragment.findCachedView(R.id.email);
                    Intrinsics.checkNotNullExpressionValue(email, "email");
                    email.setText(profile.getEmail());

                } else if (it instanceof UiState.MessageError) {
                    BaseFragment baseFragment = ProfileFragment.this;
                    int defaultPosition = DEFAULT_POSITION;
                    // Errors go to BaseFragment.showMessage, and the name and email keep their
                    // last values.
                    baseFragment.showMessage((UiState.MessageError) it);
                }
                return Unit.INSTANCE;
            }
        });
        observeLiveData(value.avatarLiveData, new Function1<UiState<? extends Bitmap>, Unit>() {
            @Override
            public Unit invoke(UiState<? extends Bitmap> state) {
                UiState<? extends Bitmap> it = state;
                Intrinsics.checkNotNullParameter(it, "it");
                ProgressBar progress = (ProgressBar) ProfileFragment.this.findCachedView(R.id.progress);
                Intrinsics.checkNotNullExpressionValue(progress, "progress");
                // The spinner shows only while the avatar is Loading and is hidden for every other
                // state.
                AppExtensionsKt.setVisible(progress, it instanceof UiState.Loading);
                ImageView camera = (ImageView) ProfileFragment.this.findCachedView(R.id.camera);
                Intrinsics.checkNotNullExpressionValue(camera, "camera");
                // The camera hint shows when there is no photo to display
                boolean showCamera = false;
                // Worked cases: Loading turns the progress bar on and the camera off and leaves
                // the photo unchanged. Content(null) shows the camera and clears the photo.
                // Content(bitmap) shows the bitmap with the camera off. MessageError shows the
                // camera, clears the photo and shows the message.
                if (((it instanceof UiState.MessageError) || ((it instanceof UiState.Content) && ((Bitmap) ((UiState.Content) it).value) == null))) {
                    showCamera = true;
                }
                AppExtensionsKt.setVisible(camera, showCamera);
                if (it instanceof UiState.Content) {
                    ((ImageView) ProfileFragment.this.findCachedView(R.id.photo)).setImageBitmap((Bitmap) ((UiState.Content) it).value);
                } else if (it instanceof UiState.MessageError) {
                    ((ImageView) ProfileFragment.this.findCachedView(R.id.photo)).setImageBitmap(null);
                    ProfileFragment.this.showMessage((UiState.MessageError) it);
                }
                return Unit.INSTANCE;
            }
        });
        observeLiveData(value.subscriptionLiveData, new Function1<UiState<SubscriptionInfo>, Unit>() {
            @Override
            public Unit invoke(UiState<SubscriptionInfo> state) {
                UiState<SubscriptionInfo> it = state;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof UiState.Content) {
                    ProfileFragment fragment = ProfileFragment.this;
                    UiState.Content uiStateContent = (UiState.Content) it;
                    SubscriptionInfo info = (SubscriptionInfo) uiStateContent.value;
                    int DEFAULT_POSITION = ProfileFragment.DEFAULT_POSITION;
                    androidx.transition.TransitionManager.beginDelayedTransition((ScrollView) fragment.findCachedView(R.id.root), null);
                    // Manage subscription appears only with a mobile plan, while pricing and
                    // restore appear only with no plan at all. Example: hasPlan true with
                    // hasMobilePlan false hides all three cells; hasPlan false with hasMobilePlan
                    // false shows pricing and restore and hides manage subscription.
                    TextView cellManageSubscription = (TextView) fragment.findCachedView(R.id.cellManageSubscription);
                    Intrinsics.checkNotNullExpressionValue(cellManageSubscription, "cellManageSubscription");
                    AppExtensionsKt.setVisible(cellManageSubscription, info.getHasMobilePlan());
                    LinearLayout cellPricing = (LinearLayout) fragment.findCachedView(R.id.cellPricing);
                    Intrinsics.checkNotNullExpressionValue(cellPricing, "cellPricing");
                    AppExtensionsKt.setVisible(cellPricing, !info.getHasPlan());
                    TextView cellRestorePurchase = (TextView) fragment.findCachedView(R.id.cellRestorePurchase);
                    Intrinsics.checkNotNullExpressionValue(cellRestorePurchase, "cellRestorePurchase");
                    AppExtensionsKt.setVisible(cellRestorePurchase, !info.getHasPlan());

                } else if (it instanceof UiState.MessageError) {
                    BaseFragment baseFragment = ProfileFragment.this;
                    int defaultPosition = DEFAULT_POSITION;
                    // On error the cells keep the visibility set by the last Content state.
                    baseFragment.showMessage((UiState.MessageError) it);
                }
                return Unit.INSTANCE;
            }
        });
        observeLiveData((androidx.lifecycle.LiveData) value.purchaseRestoredLiveData, new Function1<UiState<? extends Unit>, Unit>() {
            @Override
            public Unit invoke(UiState<? extends Unit> state) {
                UiState<? extends Unit> it = state;
                // Only MessageError is acted on. Content, Loading and any other state become null
                // here and are ignored, so this observer shows nothing for a successful restore.
                UiState.MessageError error = (UiState.MessageError) (!(it instanceof UiState.MessageError) ? null : it);
                if (error != null) {
                    BaseFragment baseFragment = ProfileFragment.this;
                    int defaultPosition = DEFAULT_POSITION;
                    baseFragment.showMessage(error);
                }
                return Unit.INSTANCE;
            }
        });
        observeLiveData(value.profileState, new Function1<Profile, Unit>() {
            @Override
            public Unit invoke(Profile profile) {
                Profile it = profile;
                // requireActivity throws IllegalStateException if the fragment is detached when
                // profileState changes.
                Context context = ProfileFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
                context.startActivity(new Intent(context, EditProfileActivity.class)
                        .putExtra("USER_PROFILE_EXTRA", it));
                return Unit.INSTANCE;
            }
        });
        observeLiveData(value.manageSubscriptionLiveData, new Function1<UiState<Pair<SubscriptionInfo, String>>, Unit>() {
            @Override
            public Unit invoke(UiState<Pair<SubscriptionInfo, String>> state) {
                UiState<Pair<SubscriptionInfo, String>> it = state;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof UiState.Content) {
                    UiState.Content uiStateContent = (UiState.Content) it;
                    // The pair carries the subscription info first and a banner string second, and
                    // the two are sent as separate extras.
                    Pair pair = (Pair) uiStateContent.value;
                    SubscriptionInfo subscriptionInfo = (SubscriptionInfo) pair.getFirst();
                    String banner = (String) pair.getSecond();
                    ComponentActivity activity = ProfileFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // Because it is started from the activity, the result with request code 5001
                    // is delivered to the host activity's onActivityResult, not to this fragment.
                    activity.startActivityForResult(new Intent(activity, ManageSubscriptionActivity.class)
                            .putExtra("SUBSCRIPTION_INFO_EXTRA", subscriptionInfo).putExtra("EXTRA_BANNER", banner), 5001);
                } else if (it instanceof UiState.MessageError) {
                    BaseFragment baseFragment = ProfileFragment.this;
                    int defaultPosition = DEFAULT_POSITION;
                    baseFragment.showMessage((UiState.MessageError) it);
                }
                return Unit.INSTANCE;
            }
        });
        observeLiveData(value.pricingLiveData, new Function1<UiState<SubscriptionList>, Unit>() {
            @Override
            public Unit invoke(UiState<SubscriptionList> state) {
                UiState<SubscriptionList> it = state;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof UiState.Content) {
                    Context context = ProfileFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // toInput converts the loaded SubscriptionList into a PricingInput, and only
                    // its source is written into the intent, through writeExtras.
                    PricingInput input = AppExtensionsKt.toInput((SubscriptionList) ((UiState.Content) it).value);
                    Intent intent = new Intent(context, PricingActivity.class);
                    AppExtensionsKt.writeExtras(intent, input.source);
                    // Started from the fragment with startActivity, so no result comes back.
                    ProfileFragment.this.startActivity(intent);
                } else if (it instanceof UiState.MessageError) {
                    BaseFragment baseFragment = ProfileFragment.this;
                    int defaultPosition = DEFAULT_POSITION;
                    baseFragment.showMessage((UiState.MessageError) it);
                }
                return Unit.INSTANCE;
            }
        });
        observeLiveData(value.toastMessage, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                Unit it = unit;
                Context context = ProfileFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Started from the fragment's context with no extras; the Unit value is not used.
                context.startActivity(new Intent(context, AboutActivity.class));
                return Unit.INSTANCE;
            }
        });
        observeLiveData(value.navigationEvent, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                Unit it = unit;
                Context context = ProfileFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                context.startActivity(new Intent(context, DiscoverWebActivity.class));
                return Unit.INSTANCE;
            }
        });
        observeLiveData(value.dialogEvent, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                Unit it = unit;
                Context context = ProfileFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                context.startActivity(new Intent(context, HelpActivity.class));
                return Unit.INSTANCE;
            }
        });
        // NoOpHandler discards every refreshEvent value, so a cellPushes click has no effect in
        // this fragment beyond its PushNotificationClicked bundle.
        observeLiveData(value.refreshEvent, NoOpHandler.INSTANCE);
        observeLiveData(value.logoutEvent, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                Unit it = unit;
                Context context = ProfileFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                context.startActivity(new Intent(context, AdvancedSettingsActivity.class));
                return Unit.INSTANCE;
            }
        });
        observeLiveData(value.restartOnboardingLiveData, new Function1<UiState<Unit>, Unit>() {
            @Override
            public Unit invoke(UiState<Unit> state) {
                UiState<Unit> it = state;
                Intrinsics.checkNotNullParameter(it, "it");
                // Content hands the OnboardingActivity companion, the fragment's context and
                // FlagState(true) to startAsNewTask; errors are shown instead. requireContext
                // throws if the fragment is detached at that point.
                if (it instanceof UiState.Content) {
                    Fragment fragment = ProfileFragment.this;
                    OnboardingActivity.Companion companion = OnboardingActivity.Companion;
                    FlagState params = new FlagState(true);
                    int DEFAULT_POSITION = ProfileFragment.DEFAULT_POSITION;
                    Objects.requireNonNull(fragment);
                    Intrinsics.checkNotNullParameter(companion, "$this$startAsNewTask");
                    Intrinsics.checkNotNullParameter(params, "params");
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    AppExtensionsKt.startAsNewTask(companion, context, params);
                } else if (it instanceof UiState.MessageError) {
                    BaseFragment baseFragment = ProfileFragment.this;
                    int defaultPosition = DEFAULT_POSITION;
                    baseFragment.showMessage((UiState.MessageError) it);
                }
                return Unit.INSTANCE;
            }
        });
        ((PromoReporter) analytics.getValue()).dispatchBundle(AppExtensionsKt.buildFromConfig(MyProfileViewed.INSTANCE));
    }

    /**
     * Static accessor used by the click listeners. The first call creates profileViewModel, and
     * through it mainViewModel.
     */
    public static final MyProfileViewModel getViewModel(ProfileFragment fragment) {
        return (MyProfileViewModel) fragment.profileViewModel.getValue();
    }

    public static final int DEFAULT_POSITION = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here too would give the view a parent twice and throw.
        View inflate = inflater.inflate(R.layout.fragment_my_profile, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026rofile, container, false)");
        return inflate;
    }

    @Override
    public void onViewDestroyed() {
        // Empties the view cache the same way onDestroyView does; running both in turn is
        // harmless, since clearing an empty map changes nothing.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up views by id once and keeps them until the cache is cleared
    public View findCachedView(int i) {
        // The map is created on the first lookup, and after a clear the same map is reused rather
        // than replaced.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed to an Integer key. A missing entry and a cached null both read as
        // null, so an id whose findViewById returned null is searched again on every call.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // With no view there is nothing to search and nothing is cached, so a call made
                // after the view exists retries normally.
                return null;
            }
            view = view2.findViewById(i);
            // Example: the first findCachedView(R.id.name) misses, searches the current view and
            // stores the TextView. Later calls return that view from the map until the cache is
            // cleared.
            this.viewCache.put(i, view);
        }
        return view;
    }

}
