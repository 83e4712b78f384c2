/*
 * Positions an element rectangle with its right edge at a given x and its centre at a given y. The
 * anchor is the scaled midpoint of the rect's right edge. layout resizes the rect by a height
 * factor and keeps its aspect ratio.
 */
package app.editor2;

import com.renbetix.server.api.data.ElementRect;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class ScaledRect implements RectLayout {
    public final float anchorX;

    public final float anchorY;

    public final ElementRect rect;

    public final float scale;

    public ScaledRect(ElementRect elementRect, float scale) {
        Intrinsics.checkNotNullParameter(elementRect, "rect");
        this.rect = elementRect;
        this.scale = scale;
        // Example: x 10, width 100 and scale 2 give anchorX (10 + 100) × 2 = 220.
        this.anchorX = (elementRect.getX() + ((float) elementRect.getWidth())) * scale;
        this.anchorY = (((float) elementRect.getHeight()) / 2.0f + elementRect.getY()) * scale;
    }

    @Override
    public void layout(float x, float y, float factor, Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> onLayout, Function4<? super Float, ? super Float, ? super Float, ? super Float, Unit> onDataUpdated) {
        Intrinsics.checkNotNullParameter(onDataUpdated, "onDataUpdated");
        // Height is at least 50: a height of 40 at factor 0.5 gives 50, and the width becomes 100
        // × 50 / 40 = 125.
        float height = RangesKt.coerceAtLeast(((float) this.rect.getHeight()) * factor, 50.0f);
        float width = (((float) this.rect.getWidth()) * height) / ((float) this.rect.getHeight());
        if (onLayout != null) {
            // With x 300, y 200 and scale 2, this gives left 300 − 250 = 50, top 150, width 250
            // and height 100.
            onLayout.invoke(Integer.valueOf((int) (x - (this.scale * width))), Integer.valueOf((int) (y - ((this.scale * height) / 2.0f))), Integer.valueOf((int) (this.scale * width)), Integer.valueOf((int) (this.scale * height)));
        }
        // In unscaled units the box is 150 − 125 = 25, 75, 125 and 50.
        onDataUpdated.invoke(Float.valueOf((x / this.scale) - width), Float.valueOf((y / this.scale) - (height / 2.0f)), Float.valueOf(width), Float.valueOf(height));
    }

    @Override
    public float getCenterY() {
        return this.anchorY;
    }

    @Override
    public float getRight() {
        return this.anchorX;
    }
}
