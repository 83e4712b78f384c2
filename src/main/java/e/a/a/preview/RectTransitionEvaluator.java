/*
 * Animator evaluator that moves a rectangle from one rect to another. The left and right edges
 * move linearly with the fraction, while the top and bottom follow an eased fraction. It writes
 * into and returns the single Rect given at construction, so anyone who keeps a result past the
 * next frame needs a copy.
 */
package e.a.a.preview;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class RectTransitionEvaluator implements TypeEvaluator<Rect> {
    public final float endCurve;
    public final float startCurve;
    public final Rect rect;

    public RectTransitionEvaluator(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        this.rect = rect;
        this.startCurve = 0.33333334f;
        this.endCurve = 0.6666667f;
    }

    public Rect evaluate(float f, Rect rect, Rect rect2) {
        Intrinsics.checkNotNullParameter(rect, "startValue");
        Intrinsics.checkNotNullParameter(rect2, "endValue");
        double d = (double) f;
        // Vertical edges follow an eased curve whose shape depends on the direction of movement
        float pow = ((float) Math.pow(d, (double) (rect.top < rect2.top ? 3.0f : this.startCurve))) - ((float) Math.pow(d, (double) (rect.top < rect2.top ? this.endCurve : 2.0f))) + f;
        // The eased fraction is 0 at f=0 and 1 at f=1, and each edge is truncated to an int.
        // Example moving down at f=0.5: 0.125 - 0.63 + 0.5 is about -0.005, so the vertical edges
        // have barely moved halfway through.
        this.rect.set(rect.left + ((int) (((float) (rect2.left - rect.left)) * f)), rect.top + ((int) (((float) (rect2.top - rect.top)) * pow)), rect.right + ((int) (((float) (rect2.right - rect.right)) * f)), rect.bottom + ((int) (((float) (rect2.bottom - rect.bottom)) * pow)));
        return this.rect;
    }
}
