/*
 * Reacts to each page state emitted for one channel of the home feed by updating that channel's
 * page view. `create` copies the captured fragment, view and channel index into a fresh instance
 * and stores the emitted value in `L$0`, and `invoke` runs it at once. `invokeSuspend` then reads
 * that value and acts on it. A loaded list installs an adapter and a layout manager, and the
 * layout manager is wired to the channel's `ScrollTracker` from the fragment's
 * `ChannelEventManager`. That tracker supplies the fling and scroll listeners and any saved scroll
 * state, and it receives the new layout manager back.
 */
package app.home;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbetix.mobile.R;
import com.talvelia.ui.custom.PromoProgressImageView;

import app.ext.AppExtensionsKt;
import app.ext.FragmentScopeKt;
import app.state.CellBinder;
import app.state.CellDetacher;
import app.state.CellViewFactory;
import app.state.ChannelEventManager;
import app.state.ListSizeProperty;
import app.state.PagedContent.PageState;
import app.state.PagedContent.PageState.Failed;
import app.state.PagedContent.PageState.Idle;
import app.state.PagedContent.PageState.Loaded;
import app.state.PagedContent.PageState.Loading;
import app.state.PagedContent.PageState.Range;
import app.state.ScrollTracker;
import app.flow.IndexedList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.home.HomeFragment$bindChannel$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class BindChannelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Picks which `ScrollTracker` `getOrCreateChannel` returns, so every channel page keeps its
    // own scroll state.
    public final int $channelIndex;
    public final HomeFragment $fragment;
    public final View $view;
    // Holds the emitted value; it is set by `create` before `invokeSuspend` reads it as a
    // `PageState`.
    public Object L$0;

    public BindChannelCollector(HomeFragment homeFragment, View view, int i, Continuation continuation) {
        super(2, continuation);
        this.$fragment = homeFragment;
        this.$view = view;
        this.$channelIndex = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each emission runs on a new instance, so one emission's stored value never leaks into
        // another.
        BindChannelCollector bindChannelCollector = new BindChannelCollector(this.$fragment, this.$view, this.$channelIndex, continuation);
        bindChannelCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) bindChannelCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so this call finishes the whole update before
        // returning.
        return ((BindChannelCollector) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume result before any view is touched.
        AppExtensionsKt.throwOnFailure(obj);
        PageState pageState = (PageState) this.L$0;
        // `Idle`, `Loading` and `Failed` are matched by equality with their single instances,
        // while `Loaded` and `Range` carry data and are matched by type.
        if (Intrinsics.areEqual(pageState, Idle.INSTANCE)) {
            PromoProgressImageView promoProgressImageView = (PromoProgressImageView) this.$view.findViewById(R.id.imgProgress);
            AppExtensionsKt.showView(promoProgressImageView);
        } else if (Intrinsics.areEqual(pageState, Loading.INSTANCE)) {
            PromoProgressImageView promoProgressImageView2 = (PromoProgressImageView) this.$view.findViewById(R.id.imgProgress);
            AppExtensionsKt.setGone(promoProgressImageView2);
        } else if (pageState instanceof Loaded) {
            PromoProgressImageView promoProgressImageView3 = (PromoProgressImageView) this.$view.findViewById(R.id.imgProgress);
            AppExtensionsKt.setGone(promoProgressImageView3);
            RecyclerView recyclerView = (RecyclerView) this.$view.findViewById(R.id.recyclerView);
            HomeFragment homeFragment = this.$fragment;
            IndexedList<VideoPageController> indexedList = ((Loaded) pageState).list;
            int defaultIndex = HomeFragment.DEFAULT_INDEX;
            // Replaces any earlier adapter, so a second `Loaded` state starts the list over. Item
            // count, view creation, binding and detaching each come from their own object, and the
            // binder shares the same list as the size.
            recyclerView.setAdapter(new FunctionalPagerAdapter<>(new ListSizeProperty(indexedList), new CellViewFactory(homeFragment), new CellBinder(homeFragment, indexedList), CellDetacher.INSTANCE));
            ChannelEventManager adapterFactory = this.$fragment.getAdapterFactory();
            int i = this.$channelIndex;
            ScrollTracker orCreateChannel = adapterFactory.getOrCreateChannel(i);
            // Created as an inner instance of this tracker, so its scroll listener belongs to the
            // same channel.
            ScrollTracker.FeedLayoutManager feedLayoutManager = orCreateChannel.new FeedLayoutManager();
            recyclerView.setOnFlingListener(orCreateChannel.scrollListener);
            recyclerView.addOnScrollListener(feedLayoutManager.scrollListener);
            recyclerView.setLayoutManager(feedLayoutManager);
            Parcelable parcelable = orCreateChannel.savedState;
            // Restores only a `LinearLayoutManager.SavedState`; with null or any other type the
            // list starts at its default position.
            if (parcelable != null && (parcelable instanceof LinearLayoutManager.SavedState)) {
                feedLayoutManager.onRestoreInstanceState(parcelable);
            }
            // Keeps the tracker pointing at the layout manager now attached to this
            // `RecyclerView`.
            orCreateChannel.layoutManager = feedLayoutManager;
        } else if (pageState instanceof Range) {
            RecyclerView recyclerView2 = (RecyclerView) this.$view.findViewById(R.id.recyclerView);
            RecyclerView.Adapter adapter = recyclerView2.getAdapter();
            // A `Range` that arrives before any `Loaded` finds no adapter and is ignored.
            if (adapter != null) {
                Range range = (Range) pageState;
                adapter.notifyItemRangeInserted(range.start, range.end);
            }
        } else if (Intrinsics.areEqual(pageState, Failed.INSTANCE)) {
            // A state matching no branch falls through and changes nothing.
            FragmentScopeKt.showNoConnection(this.$fragment);
        }
        return Unit.INSTANCE;
    }
}
