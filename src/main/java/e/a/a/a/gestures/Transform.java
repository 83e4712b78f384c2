package e.a.a.a.gestures;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Transform {

    /**
     * Carries a translation, separate x and y scales, and an angle together.
     */
    public static final class Affine extends Transform {
        public final float angle;
        public final float scaleX;
        public final float scaleY;
        public final float x;
        public final float y;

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
        /**
         * Offset and Pivot discard their coordinates, so only the type tells them apart.
         */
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
     * Unlike Offset, Translate keeps its x and y.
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

    public Transform() {
    }

    public Transform(DefaultConstructorMarker marker) {
        this();
    }
}
