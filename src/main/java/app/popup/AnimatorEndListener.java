/*
 * Adapts an Animator listener to a single callback that receives the animator when it ends, while
 * the start, repeat and cancel events only check their argument.
 */
package app.popup;

import android.animation.Animator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorEndListener implements Animator.AnimatorListener {
  /**
   * Invoked with the finished animator, and its return value is ignored.
   */
  public final Function1 callback;

  public AnimatorEndListener(Function1 callback) {
    this.callback = callback;
  }

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationCancel(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationEnd(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    // Android also calls onAnimationEnd after onAnimationCancel, so a cancelled animation still
    // reaches the callback.
    this.callback.invoke(animation);
  }

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationRepeat(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationStart(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }
}
