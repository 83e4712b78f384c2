/*
 * Lays out one child that is shorter than this view by a styled size, while a position factor
 * gives part of that size back. Measuring stores the offset in bottomOffset and sizes the child.
 * Layout then reads that stored offset, so it relies on a measure pass having run first. Only
 * child 0 is measured and laid out, and one must exist.
 */
package com.talvelia.promo.editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.editor.StyleableIds;
import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EditorLayout extends ViewGroup {
    public int sizeAttr;
    public int bottomOffset;
    public float position;

    public EditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.attrsFour);
        // Index 0 of the styled array is read as a pixel size that defaults to 0. With 0, the
        // child fills the whole view.
        this.sizeAttr = ta.getDimensionPixelSize(0, 0);
        ta.recycle();
    }

    /**
     * Get the position factor applied to the configured size
     *
     * @return the position value to get
     */
    public final float getPosition() {
        return this.position;
    }

    /**
     * Set the position factor applied to the configured size
     *
     * @param value the position value to set
     */
    public final void setPosition(float value) {
        // Only stores the value; it applies at the next measure and layout pass.
        this.position = value;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = this.getChildAt(0);
        int childBottom = b - this.bottomOffset;
        child.layout(l, t, r, childBottom + AppExtensionsKt.roundFloatToInt(this.position * (float) this.sizeAttr));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        this.bottomOffset = this.sizeAttr;
        View child = this.getChildAt(0);
        int childHeight = heightSize - this.bottomOffset;
        // 1073741824 is MeasureSpec.EXACTLY. With sizeAttr 100, position 0.5 and a height of 1000
        // px, the child gets 900 + 50 = 950 px. Position 1 gives it the full 1000 px.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight + AppExtensionsKt.roundFloatToInt(this.position * (float) this.sizeAttr), 1073741824);
        this.measureChild(child, widthMeasureSpec, childHeightSpec);
        this.setMeasuredDimension(widthSize, heightSize);
    }
}
