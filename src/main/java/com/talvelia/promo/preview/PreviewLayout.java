/*
 * Sizes itself to whatever size its parent offers and places every child in one content rect
 * chosen by the window mode. onMeasure and onLayout both call contentRect. That method recomputes
 * the centred aspect-fit rect into maximized on every pass, whatever the mode, so maximized stays
 * current even while the layout is fixed or floating. Changing the mode or the aspect ratio
 * requests a layout; writing into floating or maximized does not.
 */
package com.talvelia.promo.preview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import e.a.a.preview.WindowMode;

/**
 * Lays its content out by window mode: FIXED_SIZE fills the layout, RESIZABLE fits the aspect ratio
 * centred (that rect is kept in maximized), FLOATING places it at the floating rect.
 */
public class PreviewLayout extends FrameLayout {
    /**
     * Used as it stands in FLOATING mode, so whoever sets its bounds must also request a layout.
     */
    public final Rect floating = new Rect();
    public final Rect maximized = new Rect();
    private float aspectRatio = 16f / 9f;
    private WindowMode mode = WindowMode.FIXED_SIZE;

    public PreviewLayout(Context context) {
        super(context);
    }

    public PreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final float getAspectRatio() {
        return aspectRatio;
    }

    public final void setAspectRatio(float aspectRatio) {
        // Zero, negative and NaN ratios fail the check and are ignored, which keeps the division
        // in contentRect finite; an unchanged ratio skips the layout pass.
        if (aspectRatio > 0f && aspectRatio != this.aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public final WindowMode getMode() {
        return mode;
    }

    public final void setMode(WindowMode mode) {
        if (this.mode != mode) {
            this.mode = mode;
            requestLayout();
        }
    }

    private Rect contentRect(int width, int height) {
        int fitWidth = width;
        // Fits by width first and falls back to fitting by height. For 1600 by 800 at 16:9, the
        // width fit needs 900 rows, so the rect becomes 800 high and round(800 × 16/9) = 1422
        // wide, centred at left (1600 − 1422) / 2 = 89, top 0.
        int fitHeight = Math.round(width / aspectRatio);
        if (fitHeight > height) {
            fitHeight = height;
            fitWidth = Math.round(height * aspectRatio);
        }
        // The minimum height can raise the fitted height but never past the available height; the
        // width keeps its fitted value.
        fitHeight = Math.min(height, Math.max(fitHeight, getMinimumHeight()));
        int left = (width - fitWidth) / 2;
        int top = (height - fitHeight) / 2;
        maximized.set(left, top, left + fitWidth, top + fitHeight);
        switch (mode) {
            case RESIZABLE:
                return maximized;
            case FLOATING:
                return floating;
            default:
                return new Rect(0, 0, width, height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        Rect content = contentRect(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            // Children get exactly the content size; max(0, …) keeps an empty or inverted floating
            // rect from producing a negative spec.
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, content.width()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, content.height()), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Rect content = contentRect(right - left, bottom - top);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child sits at the content rect's top-left corner with the size measured for it.
            child.layout(content.left, content.top, content.left + child.getMeasuredWidth(), content.top + child.getMeasuredHeight());
        }
    }
}
