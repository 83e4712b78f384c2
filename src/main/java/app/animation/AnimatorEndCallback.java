package app.animation;

import android.animation.Animator;

import l0.a.r;

import w0.p;
import w0.w.c.k;

/**
 * Signals the continuation once the animator stops, whether it ends or is cancelled.
 */
public final class AnimatorEndCallback implements Animator.AnimatorListener {
    public final Animator $animator;
    public final r $continuation;

    public AnimatorEndCallback(r continuation, Animator animator) {
        this.$continuation = continuation;
        this.$animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        k.e(animator, "animation");
        this.$continuation.P(p.a);
        // The listener is removed after signalling, so later runs of the same animator do not
        // signal this continuation again.
        this.$animator.removeListener(this);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        k.e(animator, "animation");
        // Ending goes through the cancel path, so both outcomes signal and detach the same way.
        onAnimationCancel(animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        k.e(animator, "animation");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        k.e(animator, "animation");
    }
}
