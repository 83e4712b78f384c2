/*
 * Lays out an element rectangle that is dragged or resized on screen, converting between screen
 * coordinates and element coordinates with a fixed scale. layout scales the height by a factor,
 * derives a width that keeps the rectangle's aspect ratio, reports the on-screen viewport in whole
 * pixels when a callback is given, and then reports the new rectangle in element units.
 */
package app.editor2;

import com.renbetix.server.api.data.ElementRect;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class ElementRectLayout implements RectLayout
{
    public final float scale;
    public final float scaledCenterY;
    public final float scaledX;
    public final ElementRect rect;

    public ElementRectLayout(final ElementRect rect, final float scale) {
        this.rect = rect;
        this.scale = scale;
        // The element's left x in screen units; getRight returns it as the gesture's start x.
        this.scaledX = rect.getX() * scale;
        // Vertical centre in screen units, e.g. y 40 and height 100 at scale 2 give (40 + 50) * 2
        // = 180.
        this.scaledCenterY = (rect.getY() + rect.getHeight() / 2.0f) * scale;
    }

    @Override
    public void layout(
            final float x,
            final float y,
            final float factor,
            final Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> onViewportChanged,
            final Function4<? super Float, ? super Float, ? super Float, ? super Float, Unit> onDataUpdated) {
        // keeps the element at least 50 units high
        final float height = RangesKt.coerceAtLeast(this.rect.getHeight() * factor, 50.0f);
        // Width follows the original aspect ratio, e.g. a 200 x 100 rect with factor 0.4 gives
        // height max(40, 50) = 50 and width 50 * 200 / 100 = 100.
        final float width = height * this.rect.getWidth() / this.rect.getHeight();
        if (onViewportChanged != null) {
            // With scale 2 at x 300, y 400 and the sizes above, the viewport is (300, 350, 200,
            // 100): x and y stay in screen units and y is shifted up by half the scaled height.
            onViewportChanged.invoke((int)x, (int)(y - this.scale * height / 2), (int)(this.scale * width), (int)(height * this.scale));
        }
        // Same example in element units: (150, 175, 100, 50), so x and y are divided by scale
        // while width and height stay unscaled.
        onDataUpdated.invoke(x / this.scale,
              y / this.scale - height / 2,
              width,
              height);
    }

    @Override
    public float getRight() {
        return this.scaledX;
    }

    @Override
    public float getCenterY() {
        return this.scaledCenterY;
    }
}
