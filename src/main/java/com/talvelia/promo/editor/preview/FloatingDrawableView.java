/*
 * Custom view that paints one optional drawable on top of the normal view drawing each time it
 * draws. Assigning the drawable resets its bounds, so callers must size it afterwards.
 */
package com.talvelia.promo.editor.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingDrawableView extends View {

    public Drawable floating;

    public FloatingDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Drawable getFloating() {
        return floating;
    }

    public final void setFloating(Drawable drawable) {
        floating = drawable;
        if (drawable != null) {
            // An empty Rect is 0,0,0,0, so the drawable has zero size until a caller sets bounds
            // on it again.
            drawable.setBounds(new Rect());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Drawable drawable = floating;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
