/*
 * Frame layout whose child drawing is either confined to the clipBounds rectangle or left
 * unclipped, picked on each draw by the clipEnabled flag.
 */
package com.talvelia.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class ClipRectLayout extends FrameLayout {

    public final Rect clipBounds = new Rect();
    public boolean clipEnabled = true;

    public ClipRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (!clipEnabled) {
            // Saving and restoring to the count limits the clip to the children's pass.
            int save = canvas.save();
            canvas.clipRect(clipBounds);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.dispatchDraw(canvas);
        }
    }
}
