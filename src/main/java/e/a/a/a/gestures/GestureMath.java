/*
 * Computes the mean position of a set of points and their average straight-line distance from a
 * given point.
 */
package e.a.a.a.gestures;

import android.graphics.PointF;

import java.util.Collection;

public final class GestureMath {
    public static final void computeCentroid(PointF pointF, Collection collection) {
        pointF.set(0.0f, 0.0f);
        for (PointF point : (Collection<PointF>) collection) {
            pointF.offset(point.x, point.y);
        }
        // Divides the summed coordinates by the count; an empty collection gives 0/0, so both
        // coordinates become NaN.
        pointF.set(pointF.x / ((float) collection.size()), pointF.y / ((float) collection.size()));
    }

    public static final float averageDistance(PointF pointF, Collection collection) {
        float total = 0.0f;
        for (PointF point : (Collection<PointF>) collection) {
            float x = pointF.x;
            float y = pointF.y;
            float x1 = point.x;
            float y1 = point.y;
            total += (float) Math.sqrt((double) (((float) Math.pow((double) (x1 - x), 2.0d)) + ((float) Math.pow((double) (y1 - y), 2.0d))));
        }
        // For points (0,0) and (2,0) around (1,0), the result is 1.
        return total / ((float) collection.size());
    }
}
