/*
 * Maps view-space distances into the crop bounds and damps offsets that would push those bounds
 * past the source image edges. toRectWidth and toRectHeight scale a view distance by the ratio of
 * bounds size to view size. clampHorizontal and clampVertical pass the bounds' edges, half their
 * size and the source dimension to clampOffset.
 */
package app.editor.photo;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;
import android.view.View;

import kotlin.ranges.RangesKt;

public final class CropTransformer {
    public final View view;
    public final Size sourceSize;
    public final Matrix matrix;
    public final RectF bounds;

    /** Decreases movement speed as crop rect approaches edge of the bitmap. */
    public final float clampOffset(float value, float rStart, float rEnd, float rSize, int vSize) {
        if (rStart + value < 0.0F && value < 0.0F) {
            // Example: rSize 100, rStart 10, value -50 gives (1 - sqrt(1.5)) * 100, about -22.5,
            // above the floor of -110, so a 50 pull moves only about 22.5.
            value = RangesKt.coerceAtLeast((1.0F - (float) Math.sqrt(1.0F - value / rSize)) * rSize, -(rSize + rStart));
        } else {
            float size = vSize;
            if (rEnd + value > size && value > 0.0F) {
                // Example: rSize 100, value 50 gives (1 - sqrt(0.5)) * 100, about 29.3, capped at
                // size + rSize - rEnd.
                value = RangesKt.coerceAtMost((1.0F - (float) Math.sqrt(1.0F - value / rSize)) * rSize, size + rSize - rEnd);
            }
        }
        return value;
    }

    public CropTransformer(View view, Size sourceSize) {
        this.view = view;
        this.sourceSize = sourceSize;
        matrix = new Matrix();
        bounds = new RectF();
    }

    public final float toRectWidth(float value) {
        // Example: view width 1000 and bounds width 400; a view distance of 250 is 0.25 of the
        // view and maps to 100 in bounds units.
        float fraction = value / view.getWidth();
        return bounds.width() * fraction;
    }

    public final float toRectHeight(float value) {
        float fraction = value / view.getHeight();
        return bounds.height() * fraction;
    }

    public final float clampHorizontal(float value) {
        RectF bounds = this.bounds;
        return clampOffset(value, bounds.left, bounds.right, bounds.width() / 2, sourceSize.getWidth());
    }

    public final float clampVertical(float value) {
        RectF bounds = this.bounds;
        return clampOffset(value, bounds.top, bounds.bottom, bounds.height() / 2, sourceSize.getHeight());
    }
}
