/*
 * Teardown callback for a destroyed home page: it cancels the flow collection Job that PageBinder
 * stored for the position, then detaches the page's RecyclerView from the scroll tracker kept for
 * that position. Before the layout manager is removed, its instance state is saved on the tracker,
 * so the state outlives the view.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppExtensionsKt;
import app.state.ChannelEventManager;
import app.state.ScrollTracker;

import com.renbetix.mobile.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

public final class PageRecycler extends Lambda implements Function2 {
    public final HomeFragment owner;

    public PageRecycler(HomeFragment homeFragment) {
        super(2);
        this.owner = homeFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        int intValue = ((Number) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        int position = intValue;
        // No entry means nothing is collecting for this position, so nothing is cancelled.
        Job job = this.owner.channelStates.get(position);
        if (job != null) {
            AppExtensionsKt.cancelJob$default(job, null, 1, null);
        }
        ChannelEventManager manager = this.owner.getAdapterFactory();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "view.recyclerView");
        Objects.requireNonNull(manager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ScrollTracker tracker = manager.getOrCreateChannel(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ScrollTracker.FeedLayoutManager layoutManager = tracker.layoutManager;
        // A null layout manager means there is nothing to detach, and the tracker's saved state is
        // left as it was.
        if (layoutManager != null) {
            // The listeners are removed before setLayoutManager(null), so the RecyclerView keeps
            // no reference to the tracker's layout manager.
            recyclerView.setOnFlingListener(null);
            recyclerView.removeOnScrollListener(layoutManager.scrollListener);
            tracker.savedState = layoutManager.onSaveInstanceState();
            recyclerView.setLayoutManager(null);
        }
        return Unit.INSTANCE;
    }
}
