/*
 * Adds gaps between the cells of a four-column RecyclerView grid, using each child's adapter
 * position to find its column and row.
 */
package app.editor.media;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
	/**
	 * Used as the gap size in pixels, not as a column count; the column count is fixed at 4 in
	 * getItemOffsets.
	 */
	public final int spanCount;

	public GridSpacingDecoration(int i) {
		this.spanCount = i;
	}

	@Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
	public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State yVar) {
		Intrinsics.checkNotNullParameter(rect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		Intrinsics.checkNotNullParameter(yVar, "state");
		int position = recyclerView.getChildAdapterPosition(view);
		// Splits the spacing evenly between the four columns; rows after the first get top spacing.
		int i = position % 4;
		int i2 = this.spanCount;
		// For a gap of 12, column 0 gets left 0 and right 9, column 1 gets left 3 and right 6, and
		// column 3 gets left 9 and right 0. The right of one column plus the left of the next
		// always comes to 12.
		rect.left = (i * i2) / 4;
		rect.right = i2 - (((i + 1) * i2) / 4);
		if (position >= 4) {
			rect.top = i2;
		}
	}
}
