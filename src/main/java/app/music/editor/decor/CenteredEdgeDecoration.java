/*
 * Pads the start of the first item and the end of the last item of a horizontal list, using the
 * offset that would center an item of that width in the RecyclerView, so either end item can sit
 * in the middle. All other items get the default offsets.
 */
package app.music.editor.decor;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredEdgeDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        int width;
        if (marginLayoutParams != null) {
            // Start and end margins count toward the width, so the item plus its margins is what
            // gets centered. For example, width 200 with margins 20 and 20 gives 240, and in a
            // 1080-wide parent the offset is 540 - 120 = 420.
            width = marginLayoutParams.width + marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd();
        } else {
            // Layout params width is used, not the measured width, so the result only fits items
            // with a fixed width in their params.
            width = view.getLayoutParams().width;
        }
        // offset that centers the first and the last item in the parent
        int offset = (recyclerView.getWidth() / 2) - (width / 2);
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == 0) {
            rect.left = offset;
        } else if (position == state.getItemCount() - 1) {
            rect.right = offset;
        } else {
            super.getItemOffsets(rect, view, recyclerView, state);
        }
    }
}
