/*
 * LiveData observer that applies each seek bar state to a SeekBarController. An animated state
 * runs the controller's shared ValueAnimator from a start position up to the state's max over its
 * duration. A static state stops any animation, jumps the bar straight to the given position and
 * notifies the progress callback.
 */
package e.a.a.preview;

import android.animation.ValueAnimator;

import androidx.lifecycle.Observer;

import app.ext.AppExtensionsKt;
import app.publish.seekbar.SeekBarController;
import app.publish.seekbar.SeekBarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarStateObserver implements Observer {
    public final SeekBarController controller;

    public SeekBarStateObserver(SeekBarController seekBarController) {
        this.controller = seekBarController;
    }

    @Override
    public void onChanged(Object obj) {
        SeekBarState seekBarState = (SeekBarState) obj;
        // Null states are ignored entirely.
        if (seekBarState != null) {
            SeekBarController seekBarController = this.controller;
            Intrinsics.checkNotNullParameter(seekBarState, "seekBarState");
            if (seekBarState.animate) {
                // A negative duration is reported but does not stop the update. It is clamped to 0
                // below, because ValueAnimator.setDuration throws on a negative value.
                if (seekBarState.duration < 0) {
                    AppExtensionsKt.reportException(new RuntimeException("Negative duration in " + seekBarState));
                }
                int endPosition = seekBarState.max;
                int duration = seekBarState.duration;
                int safeDuration = duration < 0 ? 0 : duration;
                Integer position = seekBarState.position;
                // With no position given, the animation starts from the bar's current progress.
                // Example: progress 40, max 100 and duration 2000 animate from 40 to 100 over two
                // seconds.
                int startPosition = position != null ? position.intValue() : seekBarController.seekBar.getProgress();
                seekBarController.seekBar.setMax(endPosition);
                ValueAnimator animator = seekBarController.animator;
                // Cancelling first stops a running animation from pushing old values once the new
                // range is set.
                animator.cancel();
                Intrinsics.checkNotNullExpressionValue(animator, "this");
                animator.setDuration(safeDuration);
                animator.setIntValues(startPosition, endPosition);
                animator.start();
            } else {
                Integer position = seekBarState.position;
                // A static state cancels any animation even when it has no position, which simply
                // freezes the bar where it is.
                seekBarController.animator.cancel();
                if (position != null) {
                    int value = position.intValue();
                    seekBarController.seekBar.setProgress(value);
                    // The callback is optional and fires only when a position was given.
                    Function1<Integer, Unit> onProgressChanged = seekBarController.onProgress;
                    if (onProgressChanged != null) {
                        onProgressChanged.invoke(value);
                    }
                }
            }
        }
    }
}
