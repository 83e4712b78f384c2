/*
 * Decides how big filmstrip previews are and how a value is scaled against them. Ratio derives a
 * rounded-up ratio from a source's width, height and a scale, divides that ratio by the caller's
 * value, and picks Large or Small. ClipSettings always scales by 1 and is always Small. The two
 * sizes are shared singletons.
 */
package app.media.filmstrip;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PreviewAspect {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final class Ratio extends PreviewAspect {
        public final float ratio;
        /**
         * With height 200, a ratio of 17 gives 4096 / 17 ≈ 240.9, so Large; a ratio of 18 gives
         * about 227.6, so Small.
         */
        public final Size size;

        public Ratio(int width, int height, float scale) {
            super(null);
            this.ratio = (float) Math.ceil(width / height * scale);
            // Large previews only for tall sources whose strip still fits into a 4096px texture
            this.size = ((float) height) > 112.5f && !(4096.0f / this.ratio < 240.0f) ? Size.Large.INSTANCE : Size.Small.INSTANCE;
        }

        @Override
        public float computeScale(float f) {
            // With a ratio of 3 and f of 1.5 this returns 2.
            return this.ratio / f;
        }

        @Override
        public Size getSize() {
            return this.size;
        }
    }

    public static final class ClipSettings extends PreviewAspect {
        public ClipSettings() {
            super(null);
        }

        @Override
        public float computeScale(float f) {
            return 1.0f;
        }

        @Override
        public Size getSize() {
            return Size.Small.INSTANCE;
        }
    }

    public static abstract class Size {
        public final int height;
        public final int width;

        public static final class Large extends Size {
            public static final Large INSTANCE = new Large();

            public Large() {
                // The constructor takes width then height, so Large is 320 wide and 180 high.
                super(320, 180, null);
            }
        }

        public static final class Small extends Size {
            public static final Small INSTANCE = new Small();

            public Small() {
                super(160, 90, null);
            }
        }

        public Size(int width, int height, DefaultConstructorMarker marker) {
            this.width = width;
            this.height = height;
        }
    }

    public abstract float computeScale(float f);

    public PreviewAspect(DefaultConstructorMarker marker) {
    }

    public abstract Size getSize();
}
