/*
 * Coordinator layout behavior that measures the seek-bar child at exactly the measured width of
 * the preview view and leaves every other child to the layout's default measuring.
 */
package com.talvelia.promo.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renbetix.mobile.R;

public final class SameWidthBehavior extends CoordinatorLayout.Behavior<View> {

    public SameWidthBehavior() {
        super();
    }

    /**
     * The attribute set is not read; this constructor lets the behavior be named from layout XML.
     */
    public SameWidthBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onMeasureChild(
            CoordinatorLayout parent,
            View child, int parentWidthMeasureSpec,
            int widthUsed, int parentHeightMeasureSpec,
            int heightUsed
    ) {
        if (child.getId() != R.id.video_seek_bar) return false;

        // The width comes from the preview view's last measurement, so that view must be measured
        // first for the width to be current.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                parent.<View>findViewById(R.id.preview_layout).getMeasuredWidth(),
                View.MeasureSpec.EXACTLY
        );
        parent.onMeasureChild(
                child,
                widthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
        );
        return true;
    }
}
