/*
 * Hosts the home feed and builds its pager adapter. createAdapter hands FunctionalPagerAdapter
 * four functions: a live size reference over the list, an inflater for home_feed_cell, a binder
 * that attaches the VideoPageController at each index to a holder, and the shared CellRecycler.
 * onDestroyView then calls the clearCells hook.
 */
package app.state;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.flow.IndexedList;
import app.home.FunctionalPagerAdapter;
import app.home.VideoPageController;
import app.home.VideoViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class HomeFeedFragment extends Fragment {
    public HomeFeedFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCells();
    }

    /**
     * Empty here; as a public method of a non-final class it can be overridden to release cells
     * when the view goes away.
     */
    public void clearCells() {}

    public final FunctionalPagerAdapter<VideoViewHolder> createAdapter(IndexedList<VideoPageController> list) {
        Intrinsics.checkNotNullParameter(list, "list");

        final class InflateCell extends Lambda<VideoViewHolder> implements Function1<ViewGroup, VideoViewHolder> {
            @Override
            public VideoViewHolder invoke(ViewGroup container) {
                Intrinsics.checkNotNullParameter(container, "container");
                final View view = getLayoutInflater().inflate(com.renbetix.mobile.R.layout.home_feed_cell, container, false);
                Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…d_cell, container, false)");
                return new VideoViewHolder(view);
            }

            InflateCell() { super(1); }
        }

        final class BindCell extends Lambda<Unit> implements Function2<VideoViewHolder, Integer, Unit> {
            @Override
            public Unit invoke(VideoViewHolder holder, Integer itemIndex) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The item is read at bind time, so the holder gets whatever the list holds at
                // that index when the adapter asks.
                final VideoPageController data = list.get(itemIndex);
                // The fragment itself is the lifecycle owner here, unlike CellBinder, which uses
                // the view lifecycle owner; bindings therefore follow the fragment's lifecycle
                // rather than its view's.
                holder.bind(data, HomeFeedFragment.this);
                return Unit.INSTANCE;
            }

            BindCell() { super(2); }
        }

        return new FunctionalPagerAdapter<>(new FeedSizeProperty(list),
                new InflateCell(),
                new BindCell(),
                CellRecycler.INSTANCE);
    }
}
