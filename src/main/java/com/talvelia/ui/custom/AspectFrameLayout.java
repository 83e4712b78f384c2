/*
 * Frame layout that, when aspectRatio is positive, shrinks either the measured width or the height
 * so the area inside the padding has that width-to-height ratio, then measures both dimensions as
 * exact sizes.
 */
package com.talvelia.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.editor.StyleableIds;

public class AspectFrameLayout extends FrameLayout {

    /**
     * Width divided by height of the inner area; zero turns the adjustment off, and the default of
     * 1 gives a square.
     */
    public float aspectRatio = 1f;

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, StyleableIds.attrsOne
        );

        // Index 0 of the styleable set supplies the ratio; without that attribute the default is
        // kept.
        this.aspectRatio = typedArray.getFloat(
                0, this.aspectRatio
        );

        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.aspectRatio > 0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            int pX = getPaddingLeft() + getPaddingRight();
            int pY = getPaddingTop() + getPaddingBottom();
            int innerWidth = width - pX;
            int innerHeight = height - pY;

            double containerRatio = (double) innerWidth / (double) innerHeight;
            // Example: ratio 2 with a 400x400 inner area gives diff 1, so the height becomes 200;
            // ratio 0.5 gives diff -0.5, so the width becomes 200.
            double diff = ((double) this.aspectRatio) / containerRatio - 1d;
            // Within one percent the incoming specs pass through unchanged, keeping their original
            // modes.
            if (!(Math.abs(diff) < 0.01d)) { // optimize out if same size
                if (diff > 0f) {
                    // container too tall
                    innerHeight = (int) (innerWidth / this.aspectRatio);
                } else {
                    // container too wide
                    innerWidth = (int) (innerHeight * this.aspectRatio);
                }

                width = innerWidth + pX;
                height = innerHeight + pY;

                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Negative ratios throw; zero is accepted and disables the adjustment, and layout is requested
     * only when the value changes.
     */
    public void setAspectRatio(float aspectRatio) {
        if (aspectRatio < 0) {
            throw new IllegalArgumentException();
        }
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

}
