/*
 * Describes how a gesture changes what it moves, as one abstract type with a fixed set of
 * subclasses whose fields are all final. Start, Pan, PanPinch and End follow a gesture from first
 * touch to release. Affine holds a full position, a per-axis scale and an angle, and Translate
 * holds a plain pair of coordinates.
 */
package e.a.a.a.gestures;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Transform {

    public static final class Affine extends Transform {
        public final float angle;
        public final float scaleX;
        public final float scaleY;
        public final float x;
        public final float y;

        /**
         * Arguments come in the order x, y, scaleX, scaleY, angle; swapping the scales or moving
         * the angle still compiles, so callers must keep this order.
         */
        public Affine(float x, float y, float scaleX, float scaleY, float angle) {
            super(null);
            this.x = x;
            this.y = y;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.angle = angle;
        }
    }

    public static final class Offset extends Transform {
        public Offset(float x, float y) {
            super(null);
        }
    }

    public static final class Pivot extends Transform {
        public Pivot(float x, float y) {
            super(null);
        }
    }

    /**
     * Like Pan it carries two floats, so only the class tells a consumer which case it is.
     */
    public static final class Translate extends Transform {
        public final float x;
        public final float y;

        public Translate(float x, float y) {
            super(null);
            this.x = x;
            this.y = y;
        }
    }

    /**
     * The first pointer went down at (x, y).
     */
    public static final class Start extends Transform {
        public final float x;
        public final float y;

        public Start(float x, float y) {
            super(null);
            this.x = x;
            this.y = y;
        }
    }

    /**
     * One pointer moved by (dx, dy).
     */
    public static final class Pan extends Transform {
        public final float dx;
        public final float dy;

        public Pan(float dx, float dy) {
            super(null);
            this.dx = dx;
            this.dy = dy;
        }
    }

    /**
     * Several pointers moved their centre by (dx, dy) to (pivotX, pivotY) and spread by distanceDelta.
     */
    public static final class PanPinch extends Transform {
        public final float dx;
        public final float dy;
        public final float pivotX;
        public final float pivotY;
        public final float distanceDelta;

        public PanPinch(float dx, float dy, float pivotX, float pivotY, float distanceDelta) {
            super(null);
            this.dx = dx;
            this.dy = dy;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            this.distanceDelta = distanceDelta;
        }
    }

    /**
     * The last pointer went up at (x, y).
     */
    public static final class End extends Transform {
        public final float x;
        public final float y;

        public End(float x, float y) {
            super(null);
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Subclasses call the marker constructor with null, which delegates here.
     */
    public Transform() {
    }

    public Transform(DefaultConstructorMarker marker) {
        this();
    }
}
