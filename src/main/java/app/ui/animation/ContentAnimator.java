/*
 * Suspending show and hide animations for a content view; each returns COROUTINE_SUSPENDED or
 * Unit.
 */
package app.ui.animation;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContentAnimator {
    Object show(View view, boolean animated, Continuation<? super Unit> continuation);

    Object hide(View view, boolean animated, Continuation<? super Unit> continuation);
}
