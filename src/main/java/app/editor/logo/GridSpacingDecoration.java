/*
 * Spaces the cells of a RecyclerView grid evenly by setting each item's offsets from its column.
 * With includeEdge, the outer edges also get spacing and every row gets a bottom gap; without it,
 * only the gaps between cells get spacing.
 */
package app.editor.logo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * spanCount must be nonzero, because the modulo and the divisions would throw
     * ArithmeticException. Example with spanCount 3, spacing 30 and includeEdge: columns 0, 1 and
     * 2 get left/right offsets of 30/10, 20/20 and 10/30, so each inner gap is 10+20 or 20+10 = 30
     * and both outer edges are 30.
     */
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        int columns = this.spanCount;
        int column = position % columns;
        if (this.includeEdge) {
            int space = this.spacing;
            rect.left = space - ((column * space) / columns);
            rect.right = ((column + 1) * space) / columns;
            if (position < columns) {
                rect.top = space;
            }
            rect.bottom = space;
            return;
        }
        // Without edges and with spacing 30, columns 0, 1 and 2 get left/right offsets of 0/20,
        // 10/10 and 20/0. The inner gaps stay at 30, the outer edges are 0, and only rows after
        // the first get a top gap.
        int space = this.spacing;
        rect.left = (column * space) / columns;
        rect.right = space - (((column + 1) * space) / columns);
        if (position >= columns) {
            rect.top = space;
        }
    }
}
