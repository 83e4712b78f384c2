/*
 * Image view that repeatedly fades its alpha from 1 to 0 and back over 4 seconds. It starts when
 * attached while visible or when made visible, and cancels on detach or when hidden.
 */
package com.talvelia.ui.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PromoProgressImageView extends AppCompatImageView implements ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;

    public PromoProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        animator = ValueAnimator.ofFloat(1.0f, 0.0f, 1.0f);
        // The 500 ms delay applies to each start call, not to the repeats.
        animator.setStartDelay(500);
        animator.setDuration(4000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);

        // Transparent until the animator's first update sets alpha.
        setAlpha(0.0f);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        setAlpha((Float) animation.getAnimatedValue());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops update callbacks to a view no longer in a window.
        animator.cancel();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if (visibility == VISIBLE) {
            animator.start();
        } else {
            animator.cancel();
        }
    }
}
