/*
 * Completes a preview resize animation by switching the layout to RESIZABLE mode and turning
 * clipping back on for the clip layout. A cancel takes the same path as a normal end, so an
 * interrupted animation still leaves both views in their final state.
 */
package e.a.a.preview;

import android.animation.Animator;
import android.graphics.Rect;

import com.talvelia.promo.preview.PreviewLayout;
import com.talvelia.ui.custom.ClipRectLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ResizeAnimatorListener implements Animator.AnimatorListener {
    public final ClipRectLayout clipLayout;
    public final PreviewLayout layout;

    public ResizeAnimatorListener(Rect rect, PreviewLayout previewLayout, Rect rect2, RectTransitionEvaluator rectTransitionEvaluator, ClipRectLayout clipRectLayout) {
        this.layout = previewLayout;
        this.clipLayout = clipRectLayout;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        onAnimationEnd(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.layout.setMode(WindowMode.RESIZABLE);
        ClipRectLayout clipRectLayout = this.clipLayout;
        // Clipping is enabled before requestLayout so that the next layout pass sees it.
        clipRectLayout.clipEnabled = true;
        clipRectLayout.requestLayout();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
