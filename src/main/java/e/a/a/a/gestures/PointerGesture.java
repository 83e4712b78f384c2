/*
 * Models the steps of a touch gesture as one abstract type with a fixed set of subclasses. Down
 * and Up carry a single point, while Moved, Points, PointerDown and PointerUp carry pointers as a
 * collection. Multiple declares an abstract getPoints, but the collection classes here extend
 * PointerGesture directly and expose a public points field instead.
 */
package e.a.a.a.gestures;

import android.graphics.PointF;

import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PointerGesture {

    public static final class Down extends PointerGesture {
        public final PointF point;

        public Down(PointF point) {
            super(null);
            Intrinsics.checkNotNullParameter(point, "point");
            // The point is stored by reference, so later changes to that PointF show through this
            // event.
            this.point = point;
        }
    }

    public static final class Moved extends PointerGesture {
        public final Collection<PointF> points;

        public Moved(Collection<? extends PointF> points) {
            super(null);
            Intrinsics.checkNotNullParameter(points, "points");
            // The collection is kept as given, not copied, and the cast only narrows the element
            // type for reading. A null argument throws before this line.
            this.points = (Collection<PointF>) points;
        }
    }

    public static abstract class Multiple extends PointerGesture {
        public Multiple() {
            super(null);
        }

        public abstract Collection<PointF> getPoints();
    }

    /**
     * Carries the same data as Moved; only the class tells a consumer which case it is.
     */
    public static final class Points extends PointerGesture {
        public final Collection<PointF> points;

        public Points(Collection<? extends PointF> points) {
            super(null);
            Intrinsics.checkNotNullParameter(points, "points");
            this.points = (Collection<PointF>) points;
        }
    }

    /**
     * Another pointer went down; points are all pointers now down.
     */
    public static final class PointerDown extends PointerGesture {
        public final Collection<PointF> points;

        public PointerDown(Collection<? extends PointF> points) {
            super(null);
            Intrinsics.checkNotNullParameter(points, "points");
            this.points = (Collection<PointF>) points;
        }
    }

    /**
     * A pointer other than the last went up; points leave it out.
     */
    public static final class PointerUp extends PointerGesture {
        public final Collection<PointF> points;

        public PointerUp(Collection<? extends PointF> points) {
            super(null);
            Intrinsics.checkNotNullParameter(points, "points");
            this.points = (Collection<PointF>) points;
        }
    }

    public static final class Up extends PointerGesture {
        public final PointF point;

        public Up(PointF point) {
            super(null);
            Intrinsics.checkNotNullParameter(point, "point");
            this.point = point;
        }
    }

    public PointerGesture() {
    }

    public PointerGesture(DefaultConstructorMarker marker) {
        this();
    }
}
