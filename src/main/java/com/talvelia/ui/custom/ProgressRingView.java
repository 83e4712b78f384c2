/*
 * Image view that draws a ring arc through an ArcProgressDrawable, either held at a fixed fraction
 * or spinning indefinitely. The spin runs two infinite animations in one set: the rotation writes
 * its cycle fraction into progress, and the sweep adds that offset to its own start and length
 * curves before redrawing through updateArc.
 */
package com.talvelia.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatImageView;

import app.editor.StyleableIds;
import app.ui.drawable.ArcProgressDrawable;

public class ProgressRingView extends AppCompatImageView {

    public static final int ZERO_OFFSET = 0;

    public boolean spinOnAttach;
    /**
     * Rotation offset in turns, from 0 to 1, written only by RotationAnimation; setProgress does
     * not store its value here.
     */
    public float progress;

    public ProgressRingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // view drawable
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(
                    attrs, StyleableIds.attrsSix
            );

            int trackColor = typedArray.getColor(
                    0, 0xFF000000
            );

            int progressColor = typedArray.getColor(
                    1, 0xFFFFFFFF
            );

            float strokeWidth = typedArray.getDimension(
                    3, context.getResources().getDisplayMetrics().density
            );

            this.spinOnAttach = typedArray.getBoolean(
                    2, false
            );

            typedArray.recycle();

            Paint trackPaint = new Paint();
            trackPaint.setColor(trackColor);
            trackPaint.setStyle(Paint.Style.STROKE);
            trackPaint.setStrokeWidth(strokeWidth);
            trackPaint.setAntiAlias(true);

            Paint progressPaint = new Paint(trackPaint);
            progressPaint.setColor(progressColor);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);

            // Half the stroke width, rounded: a 5 px stroke passes 3.
            final Drawable drawable = new ArcProgressDrawable(
                    trackPaint, progressPaint, Math.round(strokeWidth / 2f));

            setImageDrawable(drawable);

            if (isInEditMode()) {
                // show a fixed progress value in edit mode
                setProgress(0.6f);
            } else if (this.spinOnAttach && getVisibility() == VISIBLE) {
                startSpin();
            }
        }
    }

    public void startSpin() {
        // False lets each child keep its own interpolator, so the 1500 ms sweep and the 1800 ms
        // rotation cycles drift against each other.
        AnimationSet anim = new AnimationSet(false);

        Animation sweepAnim = new SweepAnimation();
        Interpolator interSweep = new AccelerateDecelerateInterpolator();

        sweepAnim.setDuration(1500);
        sweepAnim.setRepeatCount(Animation.INFINITE);
        sweepAnim.setInterpolator(interSweep);
        anim.addAnimation(sweepAnim);

        Animation rotateAnim = new RotationAnimation();
        Interpolator interRotate = new LinearInterpolator();

        rotateAnim.setDuration(1800);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setInterpolator(interRotate);
        anim.addAnimation(rotateAnim);

        startAnimation(anim);
    }

    /**
     * Both arguments are fractions of a full turn, and subtracting 90 degrees puts 0 at the top.
     * Example: start 0.25 and sweep 0.6 give startAngle 0 and sweepAngle 216.
     */
    public final void updateArc(float startProgress, float sweepProgress) {
        Drawable image = getDrawable();

        if (image instanceof ArcProgressDrawable) {
            ArcProgressDrawable arc = (ArcProgressDrawable) image;
            arc.startAngle = (360f * startProgress) - 90f;
            arc.sweepAngle = 360f * sweepProgress;
            arc.invalidateSelf();
        }
    }

    public void setProgress(float progress) {
        // Stops any spin before drawing the arc from the top; spinOnAttach is untouched, so a
        // later call that makes the view visible can restart the spin.
        clearAnimation();
        updateArc(0f, progress);
    }

    @Override
    public void setVisibility(int visibility) {
        // The animation is cleared before hiding and started after showing; passing VISIBLE while
        // spinning restarts the spin from its beginning.
        if (visibility != VISIBLE) {
            clearAnimation();
        }

        super.setVisibility(visibility);

        if (visibility == VISIBLE && spinOnAttach) {
            startSpin();
        }
    }

    public class SweepAnimation extends Animation {

        public SweepAnimation() {
            new LinearInterpolator();
        }

        @Override
        public void applyTransformation(float t, Transformation tr) {
            // Stretches the cycle to 0..1.9 so the phase boundaries at 0.9 and 1 fall inside it.
            float tt = t * 1.9f;
            float sp = getBackArcLength(tt);

            float stp = progress + getFrontArcLength(tt);
            updateArc(stp, sp);
        }

        @Override
        public void setInterpolator(Interpolator i) {
            // always runs linearly, the given interpolator is ignored
            super.setInterpolator(
                    new LinearInterpolator()
            );
        }

        private float getFrontArcLength(float t) {
            // how far the arc start runs ahead of the rotation
            if (t < 0.9f) {
                return 0f;
            }

            // The jumps, to 1.0 at 0.9 and from 1.1 back to 0.1 at 1, each differ by exactly one
            // turn, so the start angle moves without a visible skip.
            if (t < 1f) {
                return (0.1f + t);
            }

            return (0.1f + (t - 1f));
        }

        private float getBackArcLength(float t) {
            // the arc grows, holds, then shrinks back to its minimum length
            if (t < 0.9f) {
                return (0.1f + (t * 0.9f));
            }

            if (t < 1f) {
                return 0.9f;
            }

            // In this phase start plus length stays at progress + 1, so the arc's end holds still
            // while its start catches up; from 1.8 on the length stays clamped at 0.1 turn.
            return Math.max(1f - (t - 0.9f), 0.1f);
        }
    }

    public class RotationAnimation extends Animation {

        public RotationAnimation() {
        }

        @Override
        public void applyTransformation(float t, Transformation tr) {
            // Runs linearly from 0 to 1 over each 1800 ms cycle and is read by the sweep as its
            // start offset.
            progress = t;
        }
    }
}
