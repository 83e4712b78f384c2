/*
 * Reports a chosen feed cell and a ratio through onScrolled(index, ratio). FeedLayoutManager
 * measures every visible child after the first populated layout and on each scroll. It offers one
 * ViewportRatio per child to the shared VisibilityTracker and reports the tracker's pick. A fast
 * vertical fling sets pendingScroll, which holds reports back until the scroll state settles or
 * goes idle; one report is then made and the flag cleared.
 */
package app.state;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class ScrollTracker {
    public final Context context;
    public final Function2<Integer, Float, Unit> onScrolled;
    /**
     * Shared between dispatchVisibleCells, which fills it, and the scroll-state callback, which
     * reads it after a fling.
     */
    public final VisibilityTracker positions;
    /**
     * Reused for every child measurement, so its contents are valid only right after
     * getLocalVisibleRect.
     */
    public final Rect visibleRect;
    public final RecyclerView.OnFlingListener scrollListener;
    /**
     * Set by a fast fling and cleared only when onScrollStateChanged makes its deferred report.
     */
    public boolean pendingScroll;
    public Parcelable savedState;
    public FeedLayoutManager layoutManager;

    public ScrollTracker(Context context, Function2<? super Integer, ? super Float, Unit> onScrolled) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onScrolled, "onScrolled");
        this.context = context;
        this.onScrolled = (Function2<Integer, Float, Unit>) onScrolled;
        this.positions = new VisibilityTracker();
        this.visibleRect = new Rect();
        this.scrollListener = new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Only vertical flings faster than 1000 pixels per second, in either direction,
                // defer reporting; returning false lets RecyclerView run its normal fling.
                if (Math.abs(velocityY) > 1000) {
                    pendingScroll = true;
                }
                return false;
            }
        };
    }

    public final class FeedLayoutManager extends LinearLayoutManager {
        public final RecyclerView.OnScrollListener scrollListener;
        public boolean initialized;

        public FeedLayoutManager() {
            // Orientation 1 is vertical, and the layout is not reversed.
            super(ScrollTracker.this.context, 1, false);
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    dispatchVisibleCells();
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    // With no children attached there is nothing to measure, so state changes are
                    // ignored.
                    if (getChildCount() > 0) {
                        final boolean shouldTrack;
                        switch (newState) {
                            case RecyclerView.SCROLL_STATE_SETTLING:
                                // On settling, consume pulls the tracker's previous entry; only
                                // when that entry is for index 0 is the deferred report made now
                                // rather than at idle.
                                final ViewportRatio prev = positions.consume();
                                shouldTrack = prev != null && prev.index == 0;
                                break;
                            case RecyclerView.SCROLL_STATE_IDLE:
                                shouldTrack = true;
                                break;
                            // Dragging never reports.
                            default: shouldTrack = false;
                        }
                        if (shouldTrack && pendingScroll) {
                            pendingScroll = false;
                            // Same reset-then-consume sequence as dispatchVisibleCells, but the
                            // ratio is measured against the RecyclerView's height.
                            positions.reset();
                            final ViewportRatio winner = positions.consume();
                            if (winner != null) {
                                onScrolled.invoke(winner.index, winner.ratio(recyclerView.getHeight()));
                            }
                        }
                    }
                }
            };
        }

        @Override
        public void onLayoutCompleted(RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(state, "state");
            super.onLayoutCompleted(state);
            // Runs once, on the first layout that has items, so the initially visible cells are
            // reported without waiting for a scroll.
            if (!initialized && state.getItemCount() > 0) {
                initialized = true;
                dispatchVisibleCells();
            }
        }

        public final void dispatchVisibleCells() {
            final int firstVisibleIndex = findFirstVisibleItemPosition();
            final int lastVisibleIndex = findLastVisibleItemPosition();
            // The find methods return -1 (NO_POSITION) when nothing is visible, so an empty or not
            // yet laid-out list reports nothing.
            if (firstVisibleIndex >= 0 && lastVisibleIndex >= 0) {
                // Clears the tracker's visible entry before this pass offers new ratios.
                positions.visible = null;
                // The range is inclusive: first 3 and last 5 offer indices 3, 4 and 5.
                IntIterator iterator = (new IntRange(firstVisibleIndex, lastVisibleIndex)).iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    View view = findViewByPosition(index);
                    // A position inside the range may have no attached view; such indices are
                    // skipped.
                    if (view != null) {
                        // Rect will contain only part of a rectangle visible in view
                        view.getLocalVisibleRect(visibleRect);
                        final int visibleTop = visibleRect.top;
                        final int bottom = visibleRect.bottom;
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        final ViewportRatio scroll = new ViewportRatio(index, visibleTop, bottom, view.getTop(), view.getBottom(), view.getHeight());
                        positions.offer(scroll);
                    }
                }
                // While a fling is pending, ratios are still offered, but the report waits for
                // onScrollStateChanged.
                if(!pendingScroll) {
                    positions.reset();
                    final ViewportRatio winner = positions.consume();
                    if (winner != null) {
                        onScrolled.invoke(winner.index, winner.ratio(getHeight()));
                    }
                }
            }
        }
    }
}
