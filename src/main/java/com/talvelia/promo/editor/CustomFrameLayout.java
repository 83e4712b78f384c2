package com.talvelia.promo.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import w0.w.b.p;
import w0.w.c.k;

public final class CustomFrameLayout extends FrameLayout {
    public p<? super Integer, ? super Integer, w0.p> onSizeDetected;

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        k.e(context, "context");
        k.e(attrs, "attrs");
    }

    /**
     * Get a callback to receive dimensions of the layout when it's dimensions are determined
     *
     * @return onSizeDetected callback
     */
    public final p<Integer, Integer, w0.p> getOnSizeDetected() {
        return (p<Integer, Integer, w0.p>) this.onSizeDetected;
    }

    /**
     * Set a callback to determine dimensions of this layout
     *
     * @param onSizeDetected the onSizeDetected callback to set
     */
    public final void setOnSizeDetected(p<? super Integer, ? super Integer, w0.p> onSizeDetected) {
        this.onSizeDetected = onSizeDetected;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Zero-size passes are skipped, so the callback only ever receives a positive width and
        // height.
        if (w > 0 && h > 0) {
            // Read once into a local so the null check and the call use the same reference.
            p<? super Integer, ? super Integer, w0.p> listener = this.onSizeDetected;
            if (listener != null) {
                listener.invoke(w, h);
            }
        }
    }
}
