package com.talvelia.promo.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFrameLayout extends FrameLayout {
    public Function2<? super Integer, ? super Integer, kotlin.Unit> onSizeDetected;

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    /**
     * Get a callback to receive dimensions of the layout when it's dimensions are determined
     *
     * @return onSizeDetected callback
     */
    public final Function2<Integer, Integer, kotlin.Unit> getOnSizeDetected() {
        return (Function2<Integer, Integer, kotlin.Unit>) this.onSizeDetected;
    }

    /**
     * Set a callback to determine dimensions of this layout
     *
     * @param onSizeDetected the onSizeDetected callback to set
     */
    public final void setOnSizeDetected(Function2<? super Integer, ? super Integer, kotlin.Unit> onSizeDetected) {
        this.onSizeDetected = onSizeDetected;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Zero-size passes are skipped, so the callback only ever receives a positive width and
        // height.
        if (w > 0 && h > 0) {
            // Read once into a local so the null check and the call use the same reference.
            Function2<? super Integer, ? super Integer, kotlin.Unit> listener = this.onSizeDetected;
            if (listener != null) {
                listener.invoke(w, h);
            }
        }
    }
}
