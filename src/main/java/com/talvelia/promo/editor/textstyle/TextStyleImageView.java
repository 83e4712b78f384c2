/*
 * Image view that adds the custom state_settings_visible attribute to its drawable state while its
 * flag is on, letting a state-list drawable show a different image.
 */
package com.talvelia.promo.editor.textstyle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyleImageView extends ImageView {
    public boolean settingsVisible;

    /**
     * One-element array reused on every rebuild; mergeDrawableStates copies its entries into the
     * state array.
     */
    public final int[] settingsVisibleStates = {R.attr.state_settings_visible};

    public TextStyleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setSettingsVisible(boolean isVisible) {
        // Rebuilds drawable state only on an actual change.
        if (settingsVisible != isVisible) {
            settingsVisible = isVisible;
            refreshDrawableState();
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState;
        // Asks the superclass for one extra slot only when the attribute is merged; otherwise it
        // requests just the room the caller asked for.
        if (settingsVisible) {
            drawableState = super.onCreateDrawableState(extraSpace + 1);
            ImageView.mergeDrawableStates(drawableState, settingsVisibleStates);
            Intrinsics.checkNotNullExpressionValue(drawableState, "drawableState");
        }
        else {
            drawableState = super.onCreateDrawableState(extraSpace);
            Intrinsics.checkNotNullExpressionValue(drawableState, "super.onCreateDrawableState(extraSpace)");
        }
        return drawableState;
    }
}
