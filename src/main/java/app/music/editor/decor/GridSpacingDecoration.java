/*
 * Spaces the cells of a grid so that every gap between columns is the same size and both outer
 * edges get the full spacing. The first row gets topSpacing above it, the last row gets
 * bottomSpacing below it, and every other row gets spacing below. Span count comes from a
 * GridLayoutManager, or is 1 for any other layout manager.
 */
package app.music.editor.decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;
    public final int spacing;
    public final int topSpacing;

    public GridSpacingDecoration(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // The three dp values are converted to pixels once, with this context's density.
        this.spacing = AppExtensionsKt.dpToPx(20, context);
        this.topSpacing = AppExtensionsKt.dpToPx(23, context);
        this.bottomSpacing = AppExtensionsKt.dpToPx(32, context);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            layoutManager = null;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        int spanCount = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1;
        int column = position % spanCount;
        // The last row starts at itemCount minus the number of items in it. With 3 spans and 7
        // items, 7 % 3 = 1, so only position 6 is in the last row; with 6 items the remainder is
        // 0, so positions 3 to 5 are.
        int itemCount = state.getItemCount();
        // Left and right shares per column add up to equal gaps. With spacing 60 and 3 spans,
        // columns 0, 1 and 2 get left/right of 60/20, 40/40 and 20/60, giving 60 between
        // neighbours and 60 at both outer edges.
        rect.left = this.spacing - ((column * this.spacing) / spanCount);
        rect.right = ((column + 1) * this.spacing) / spanCount;
        rect.top = position < spanCount ? this.topSpacing : 0;
        // the last row gets the bottom spacing, also when it is full
        rect.bottom = position >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount) ? this.bottomSpacing : this.spacing;
    }
}
