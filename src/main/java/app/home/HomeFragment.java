/*
 * Hosts the tabbed home feed, where one `TabEventFlow` is shared by the tab strip, the view pager
 * and the `ChannelEventManager` that serves each channel's list. View models and services are
 * resolved lazily on first use. The promo view model is scoped to the activity, and the home view
 * model is built from it through a factory. `onViewCreated` starts flow collectors in the
 * fragment's scope. These collectors drive the premium button from lifecycle events and clicks,
 * pass merged channel events to the home view model, and react to its channel list. Views are
 * cached by id in `findCachedView` until `onDestroyView` clears the cache.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renbetix.mobile.R;
import com.talvelia.promo.events.Screen;
import com.talvelia.ui.custom.CustomTabLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import app.editor.PreviewViewModelFactory;
import app.editor.PromoViewModel;
import app.editor.media.UserPlanViewModel;
import app.ext.AppExtensionsKt;
import app.ext.FragmentScopeKt;
import app.state.ChannelEventManager;
import app.state.ChannelEventTransform;
import app.state.HomeFeedFragment;
import app.state.TabEventFlow;
import app.reporting.v1.tracking.ScreenHistory;
import app.config2.NetworkUtilsKt;

public final class HomeFragment extends HomeFeedFragment {
    /**
     * Maps a view id to its view; it is null until the first lookup and is emptied when the view
     * is destroyed.
     */
    public HashMap viewCache;
    /**
     * The default lazy mode synchronises the first access; the `NONE` delegates below skip that
     * locking, so they are meant to be read on one thread.
     */
    public final Lazy promoViewModel$delegate = AppExtensionsKt.lazy(new PromoViewModelInit());
    /**
     * Reading this first also resolves `promoViewModel`, because the factory needs it.
     */
    public final Lazy homeViewModel$delegate = AppExtensionsKt.lazy(new HomeViewModelInit());
    public final Lazy analyticsService$delegate = AppExtensionsKt.lazy(LazyThreadSafetyMode.NONE, new LazyAnalyticsProvider(this, null, null));
    public final Lazy screenTracker$delegate = AppExtensionsKt.lazy(LazyThreadSafetyMode.NONE, new LazyScreenTracker(this, null, null));
    public final Lazy configRepository$delegate = AppExtensionsKt.lazy(LazyThreadSafetyMode.NONE, new LazyConfigProvider(this, null, null));
    public final Lazy channelViewModel$delegate = AppExtensionsKt.lazy(new ChannelViewModelInit());
    public final Lazy channelSource$delegate = AppExtensionsKt.lazy(new ChannelSourceInit());
    public final Lazy adapterFactory$delegate = AppExtensionsKt.lazy(new AdapterFactoryInit());
    /**
     * Holds `Job`s keyed by channel index; `LinkedHashMap` iterates them in insertion order.
     */
    public final Map<Integer, Job> channelStates = new LinkedHashMap();
    /**
     * Read by the channel collectors; its value is 0.
     */
    public static final int DEFAULT_INDEX = 0;

    private final class PromoViewModelInit extends Lambda implements Function0 {
        public PromoViewModelInit() {
            super(0);
        }

        @Override
        public final PromoViewModel invoke() {
            FragmentActivity requireActivity = HomeFragment.this.requireActivity();
            // A provider on the activity returns the same instance to every fragment of that
            // activity.
            ViewModel viewModel = new ViewModelProvider(requireActivity).get(PromoViewModel.class);
            return (PromoViewModel) viewModel;
        }
    }

    private final class HomeViewModelInit extends Lambda implements Function0 {
        public HomeViewModelInit() {
            super(0);
        }

        @Override
        public HomeFeedViewModel invoke() {
            HomeFragment homeFragment = HomeFragment.this;
            PromoViewModel promoViewModel = (PromoViewModel) homeFragment.promoViewModel$delegate.getValue();
            // Scoped to this fragment but built around the shared promo view model handed to the
            // factory.
            ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(homeFragment, new PreviewViewModelFactory(promoViewModel)).get(HomeFeedViewModel.class);
            NetworkUtilsKt.reportFragmentScreen(homeFragment, viewModel);
            return (HomeFeedViewModel) viewModel;
        }
    }

    private final class ChannelViewModelInit extends Lambda implements Function0 {
        public ChannelViewModelInit() {
            super(0);
        }

        @Override
        public UserPlanViewModel invoke() {
            HomeFragment homeFragment = HomeFragment.this;
            // Scoped to this fragment, so it lives as long as the fragment and not the activity.
            ViewModel viewModel = new ViewModelProvider(homeFragment).get(UserPlanViewModel.class);
            NetworkUtilsKt.reportFragmentScreen(homeFragment, viewModel);
            return (UserPlanViewModel) viewModel;
        }
    }

    private final class ChannelSourceInit extends Lambda implements Function0 {
        public ChannelSourceInit() {
            super(0);
        }

        @Override
        public TabEventFlow invoke() {
            Flow loadingFlow = AppExtensionsKt.asFlow(((PromoViewModel) HomeFragment.this.promoViewModel$delegate.getValue()).isLoading);
            // The `isLoading` value of the promo view model, seen as a flow, is the input the
            // channel source is built on.
            return new TabEventFlow(new LoadingTabFlow(loadingFlow));
        }
    }

    public final TabEventFlow getChannelSource() {
        // Returns one instance for the fragment's life; it is registered as both tab and page
        // listener and is also handed to `ChannelEventManager`.
        return (TabEventFlow) this.channelSource$delegate.getValue();
    }

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown so that lookups on the next view hierarchy never
        // return views from the destroyed one.
        clearCells();
    }

    @Override
    public void clearCells() {
        HashMap hashMap = this.viewCache;
        // Stays null if no view was ever looked up.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private final class AdapterFactoryInit extends Lambda implements Function0 {
        public AdapterFactoryInit() {
            super(0);
        }

        @Override
        public ChannelEventManager invoke() {
            // `requireContext` throws when the fragment is detached, so the first read of
            // `adapterFactory` must happen while it is attached.
            Context requireContext = HomeFragment.this.requireContext();
            HomeFragment homeFragment = HomeFragment.this;
            int defaultIndex = DEFAULT_INDEX;
            return new ChannelEventManager(requireContext, homeFragment.getChannelSource());
        }
    }

    public final ChannelEventManager getAdapterFactory() {
        return (ChannelEventManager) this.adapterFactory$delegate.getValue();
    }

    /** The lazily resolved services and view models, for the collectors and updaters beside this fragment. */
    public final Lazy getAnalyticsService() {
        return this.analyticsService$delegate;
    }

    public final Lazy getConfigRepository() {
        return this.configRepository$delegate;
    }

    public final Lazy getChannelViewModel() {
        return this.channelViewModel$delegate;
    }

    @Override
    public void onStart() {
        // Records the home feed screen on every start, including a return from the background.
        super.onStart();
        ((ScreenHistory) this.screenTracker$delegate.getValue()).trackScreen(Screen.HOME_FEED);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((ScreenHistory) this.screenTracker$delegate.getValue()).trackScreen(Screen.HOME_FEED);
        ((CustomTabLayout) findCachedView(R.id.tabs)).setupWithViewPager((ViewPager) findCachedView(R.id.viewPager));
        ((CustomTabLayout) findCachedView(R.id.tabs)).addOnTabSelectedListener(getChannelSource());
        ((ViewPager) findCachedView(R.id.viewPager)).addOnPageChangeListener(getChannelSource());
        // Comes from the cache, so it needs the view hierarchy that `onCreateView` built.
        FloatingActionButton floatingActionButton = (FloatingActionButton) findCachedView(R.id.btnPremium);
        // Both premium-button collectors share this scope.
        CoroutineScope scopeValue = FragmentScopeKt.safeScope(this);
        Lifecycle lifecycle = getLifecycle();
        // Lifecycle events pass through `LifecycleCreateFlow`, `PromoFilterFlow`,
        // `MappedHomeFlow`, `InstanceFilterFlow` and `ChannelFilterFlow`, innermost first, before
        // `FabVisibilityCoroutine` handles each result for the button.
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(new ChannelFilterFlow((Flow) new InstanceFilterFlow(new MappedHomeFlow(new PromoFilterFlow(new LifecycleCreateFlow(AppExtensionsKt.lifecycleEvents(lifecycle)), this), this))), new FabVisibilityCoroutine(this, floatingActionButton, null)), scopeValue);
        // Clicks on the premium button go through `FabTagFlow`, then `FilterFlow`, and
        // `FabVisibilityUpdater` handles what passes.
        Flow filterFlow = new FilterFlow(new FabTagFlow(app.flowbinding.ViewClicksKt.clicks(floatingActionButton)));
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(filterFlow, new FabVisibilityUpdater(this, floatingActionButton, null)), scopeValue);
        HomeFeedViewModel homeViewModel = (HomeFeedViewModel) this.homeViewModel$delegate.getValue();
        CoroutineScope scopeValue2 = FragmentScopeKt.safeScope(this);
        ChannelEventManager adapterFactory = getAdapterFactory();
        // Joins the manager's event flow with its channel consumed as a flow. A channel consumed
        // this way allows only one collection, so this chain must be collected exactly once.
        kotlinx.coroutines.flow.Flow events = kotlinx.coroutines.flow.FlowKt.flow(new ScrollEventsBlock(AppExtensionsKt.mergeFlows(adapterFactory.getEvents(), AppExtensionsKt.consumeAsFlow(adapterFactory.getEventChannel())), adapterFactory));
        kotlinx.coroutines.flow.Flow handledEvents = kotlinx.coroutines.flow.FlowKt.onEach(events, new FeedEventHandler(homeViewModel, null));
        // For each event `FeedEventHandler` runs first and `FeedVolumeHandler` second, both on the
        // same home view model.
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(handledEvents, new FeedVolumeHandler(homeViewModel, null)), scopeValue2);
        // Every emission of the channel list starts `HomeInitCoroutine` for this fragment.
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(homeViewModel.channelsFlow, new HomeInitCoroutine(this, null)), scopeValue2);
    }

    // Looks a view up by id once and keeps it in the cache until it is cleared.
    public View findCachedView(int i) {
        // Created on first use, so a fragment that never looks up a view never allocates a map.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before `onCreateView` or after `onDestroyView` there is no view, and the lookup
            // returns null without caching anything.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A missing id caches null, which reads back as a miss, so the next call searches
            // again.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
