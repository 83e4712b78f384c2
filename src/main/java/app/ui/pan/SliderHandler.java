/*
 * Turns a horizontal drag on a view into trim actions offered to a producer channel. The drag
 * starts at startValue, and each step turns the distance moved left into a fraction of the view's
 * width. Updates send that fraction as a new end, and the finishing call sends it as a new start.
 */
package app.ui.pan;

import android.view.View;

import app.ext.AppExtensionsKt;
import app.editor2.GestureTarget;
import app.editor.flow.TrimAction;

import kotlinx.coroutines.channels.ProducerScope;

public final class SliderHandler implements GestureTarget {
    public final ProducerScope<TrimAction> host;
    public final View view;
    public final float startValue;
    public final float x;
    public final float y;

    public SliderHandler(ProducerScope<TrimAction> scope, View view, float startValue, float y) {
        this.host = scope;
        this.view = view;
        this.startValue = startValue;
        this.x = startValue;
        this.y = y;
    }

    @Override // app.editor2.GestureTarget
    public float getStartX() {
        return this.x;
    }

    @Override // app.editor2.GestureTarget
    public float getStartY() {
        return this.y;
    }

    @Override // app.editor2.GestureTarget
    public void updateGesture(float f, float f2, float f3) {
        // With startValue 300, f 100 and a 1000px-wide view this offers 0.2; a position right of
        // the start gives a negative value.
        AppExtensionsKt.safeOffer(this.host, new TrimAction.SetEnd((this.startValue - f) / ((float) this.view.getWidth())));
    }

    @Override // app.editor2.GestureTarget
    public void finishGesture(float f, float f2, float f3) {
        AppExtensionsKt.safeOffer(this.host, new TrimAction.SetStart((this.startValue - f) / ((float) this.view.getWidth())));
    }
}
