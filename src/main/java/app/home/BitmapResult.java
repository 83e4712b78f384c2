/*
 * Models the outcome of a bitmap load as a closed set of subclasses: Placeholder, Failed, Ready
 * and Partial each carry a Bitmap, while Empty carries none and is shared through its single
 * INSTANCE. Callers tell the cases apart by type, not by a flag field.
 */
package app.home;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BitmapResult {
    public BitmapResult() {
    }

    /**
     * Kotlin's DefaultConstructorMarker overload; every subclass passes null here, and it only
     * delegates to the no-argument constructor.
     */
    public BitmapResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Placeholder extends BitmapResult {
        public final Bitmap bitmap;

        public Placeholder(Bitmap bitmap) {
            super(null);
            this.bitmap = bitmap;
        }
    }

    public static final class Failed extends BitmapResult {
        public final Bitmap bitmap;

        public Failed(Bitmap bitmap) {
            super(null);
            this.bitmap = bitmap;
        }
    }

    public static final class Ready extends BitmapResult {
        public final Bitmap bitmap;

        public Ready(Bitmap bitmap) {
            super(null);
            this.bitmap = bitmap;
        }
    }

    public static final class Partial extends BitmapResult {
        public final Bitmap bitmap;

        public Partial(Bitmap bitmap) {
            super(null);
            this.bitmap = bitmap;
        }
    }

    public static final class Empty extends BitmapResult {
        public static final Empty INSTANCE = new Empty();
        public Empty() {
            super(null);
        }
    }
}
