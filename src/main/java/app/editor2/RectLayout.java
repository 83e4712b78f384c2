/*
 * Positions a resized element rect around a screen point and exposes an anchor, as CenteredRect
 * and ScaledRect do.
 */
package app.editor2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public interface RectLayout {
    void layout(float x, float y, float factor, Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> onLayout, Function4<? super Float, ? super Float, ? super Float, ? super Float, Unit> onDataUpdated);

    float getCenterY();

    float getRight();
}
