/*
 * Image button whose drawable state gains one of two custom attributes, chosen by an integer
 * preview state, so a state-list drawable can swap its icon; the setter triggers the rebuild that
 * calls onCreateDrawableState.
 */
package com.talvelia.promo.editor.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewButton extends AppCompatImageView {

    public PreviewButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getPreviewState() {
        return previewState;
    }

    /**
     * Skips the rebuild when the value is unchanged.
     */
    public final void setPreviewState(int i) {
        if (previewState != i) {
            previewState = i;
            refreshDrawableState();
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState;
        // Value 2 adds state_preview_play, 3 adds state_preview_repeat, and any other value, for
        // example 0, adds nothing; every branch reserves one extra slot.
        switch (previewState) {
            default:
                drawableState = super.onCreateDrawableState(extraSpace + 1);
                Intrinsics.checkNotNullExpressionValue(drawableState, "super.onCreateDrawableState(extraSpace + 1)");
                break;
            case 2:
                drawableState = super.onCreateDrawableState(extraSpace + 1);
                ImageView.mergeDrawableStates(drawableState, new int[] {R.attr.state_preview_play});
                Intrinsics.checkNotNullExpressionValue(drawableState, "super.onCreateDrawableSt…_play))\n                }");
                break;
            case 3:
                drawableState = super.onCreateDrawableState(extraSpace + 1);
                ImageView.mergeDrawableStates(drawableState, new int[] {R.attr.state_preview_repeat});
                Intrinsics.checkNotNullExpressionValue(drawableState, "super.onCreateDrawableSt…epeat))\n                }");
                break;
        }
        return drawableState;
    }

    /**
     * Starts at 2 so the play state shows first; field initializers run after the superclass
     * constructor, so during that constructor it reads 0.
     */
    public int previewState = 2;
}
