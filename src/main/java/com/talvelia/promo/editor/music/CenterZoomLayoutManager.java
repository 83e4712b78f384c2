package com.talvelia.promo.editor.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * LinearLayoutManager extension
 * <p>
 * Does the following:
 * <p>
 * - Can control the size of items via code configuration.
 * <p>
 * - Reduce the size of items as they go from the central to the side.
 */
public final class CenterZoomLayoutManager extends LinearLayoutManager {
    public Function1<? super RecyclerView.State, Unit> layoutListener;
    public final int itemSize;
    public final int itemMargin;

    /**
     * Use below constructor to instantiate layout manager in code
     */
    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        Intrinsics.checkNotNullParameter(context, "context");
        // Sizes are fixed at 113 dp and 6 dp, converted with this context's density.
        this.itemSize = AppExtensionsKt.dpToPx(113, context);
        this.itemMargin = AppExtensionsKt.dpToPx(6, context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The listener runs after super finishes the pass, so it sees the completed layout.
        // Nothing runs when the listener is unset.
        super.onLayoutCompleted(state);
        Function1<? super RecyclerView.State, Unit> listener = this.layoutListener;
        if (listener != null) {
            listener.invoke(state);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        int result;
        if (this.getOrientation() == 0) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            // mid is half of the width, and each child's centre is compared against it.
            float mid = (float) this.getWidth() / 2.0F;
            float d = 0.9F * mid;
            int count = this.getChildCount();

            for (int index = 0; index < count; ++index) {
                View child = this.getChildAt(index);
                if (child != null) {
                    float childMid = (float) (this.getDecoratedLeft(child) + this.getDecoratedRight(child)) / 2.0F;
                    // -0.07999998F is -0.08 to within float rounding, so scale = 1 - 0.08 * coerceAtMost(d,
                    // distance) / d. A result of 0 gives scale 1 and a result equal to d gives
                    // 0.92. d is 90% of mid.
                    float scale = 1.0F + RangesKt.coerceAtMost(d, Math.abs(mid - childMid)) * -0.07999998F / d;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }

            result = scrolled;
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        boolean matches;
        // Params pass only when their width equals itemSize; any other width fails the check.
        if (layoutParams instanceof RecyclerView.LayoutParams && layoutParams != null && layoutParams.width == this.itemSize) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "c");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(context, attrs);
        // Items are square at itemSize with itemMargin on both sides. At density 3 that is 339 px
        // plus 18 px margins, 375 px per item.
        params.width = this.itemSize;
        params.height = this.itemSize;
        params.setMarginStart(this.itemMargin);
        params.setMarginEnd(this.itemMargin);
        Intrinsics.checkNotNullExpressionValue(params, "super.generateLayoutPara\u2026gin\n                    }");
        return params;
    }
}
