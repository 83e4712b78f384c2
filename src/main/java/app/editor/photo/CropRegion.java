/*
 * Three kinds of crop change, scale, drag and rotate, each a final subclass holding a RectF, so
 * code can tell the kind by type and read its rectangle.
 */
package app.editor.photo;

import android.graphics.RectF;

public abstract class CropRegion {
    public CropRegion() {}

    public static final class ScaleRect extends CropRegion {
        /**
         * The rectangle is stored as given rather than copied, so later changes by the caller show
         * through.
         */
        public final RectF rect;

        public ScaleRect(RectF rect) {
            super();
            this.rect = rect;
        }
    }

    public static final class DragRect extends CropRegion {
        public final RectF rect;

        public DragRect(RectF rect) {
            super();
            this.rect = rect;
        }
    }

    public static final class RotateRect extends CropRegion {
        public final RectF rect;

        public RotateRect(RectF rect) {
            super();
            this.rect = rect;
        }
    }
}
