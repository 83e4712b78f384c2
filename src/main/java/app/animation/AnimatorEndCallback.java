/*
 * Resumes a suspended coroutine once an Animator finishes, whether it ends normally or is
 * cancelled, and then removes this listener from the animator it was built with. Start and repeat
 * events only null-check their argument and do nothing else.
 */
package app.animation;

import android.animation.Animator;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorEndCallback implements Animator.AnimatorListener {
    public final Animator $animator;
    public final CancellableContinuation $continuation;

    public AnimatorEndCallback(CancellableContinuation continuation, Animator animator) {
        this.$continuation = continuation;
        this.$animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // The continuation is resumed with Unit before the listener is removed.
        this.$continuation.resumeWith(Unit.INSTANCE);
        this.$animator.removeListener(this);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // A normal end takes the same path as cancellation, so both outcomes resume the
        // continuation.
        onAnimationCancel(animator);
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
