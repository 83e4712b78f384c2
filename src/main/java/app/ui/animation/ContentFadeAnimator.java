/*
 * Animates a panel's title and list together as a coroutine suspend call. show and hide both
 * delegate to animateViews with fixed offsets and alpha targets. animateViews suspends the caller
 * until the animator set reports its end through ResumeOnAnimationEnd.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContentFadeAnimator implements ContentAnimator {

    // Suspends until the title and list animations have finished.
    public final Object animateViews(
            View view,
            float translationY,
            float alpha,
            long duration,
            Continuation<? super Unit> continuation
    ) {
        // The wrapper lets the end listener resume either before or after getOrThrow. If the
        // animation has not ended yet, getOrThrow returns COROUTINE_SUSPENDED and the caller
        // suspends.
        SafeContinuation safeContinuation = new SafeContinuation(AppExtensionsKt.intercepted(continuation));
        AnimatorSet animatorSet = new AnimatorSet();
        Animator[] animators = new Animator[4];
        // The title gets the negated offset and the list the plain offset, so they move in
        // opposite directions; both alpha animations share one target.
        animators[0] = createFadeAnimator((TextView) view.findViewById(R.id.txtTitle), "translationY", -translationY, duration);
        animators[1] = createFadeAnimator((TextView) view.findViewById(R.id.txtTitle), "alpha", alpha, duration);
        animators[2] = createFadeAnimator((RecyclerView) view.findViewById(R.id.recyclerView), "translationY", translationY, duration);
        animators[3] = createFadeAnimator((RecyclerView) view.findViewById(R.id.recyclerView), "alpha", alpha, duration);
        animatorSet.playTogether(animators);
        animatorSet.addListener(new ResumeOnAnimationEnd(safeContinuation));
        animatorSet.start();
        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object show(View view, boolean animated, Continuation<? super Unit> continuation) {
        // Example: an animated show moves the title to -15, the list to +15 and both alphas to 0
        // over 200 ms. When not animated, the duration is 0, and the set still ends and resumes
        // the caller.
        Object result = animateViews(view, 15.0F, 0.0F, animated ? 200L : 0L, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object hide(View view, boolean animated, Continuation<? super Unit> continuation) {
        Object result = animateViews(view, 0.0F, 1.0F, animated ? 200L : 0L, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final ObjectAnimator createFadeAnimator(View target, String value, float from, long duration) {
        // With a single value, ObjectAnimator animates from the property's current value to the
        // given one, so the parameter named from is the end value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, value, new float[]{from});
        animator.setDuration(duration);
        return animator;
    }

    public static final class ResumeOnAnimationEnd implements Animator.AnimatorListener {
        public final Continuation continuation;

        public ResumeOnAnimationEnd(Continuation continuation) {
            this.continuation = continuation;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Resumes the suspended caller with Unit. AnimatorSet also calls this after a cancel,
            // so a cancelled animation resumes it as well.
            continuation.resumeWith(Unit.INSTANCE);
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    }
}
