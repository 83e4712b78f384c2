/*
 * Wraps a crop rectangle in one of two variants, Free or Fixed, which differ only by type. Each
 * rejects a null rectangle after the base constructor has already stored it.
 */
package app.editor.flow;

import android.graphics.RectF;

public abstract class CropState {
    public final RectF cropRect;

    public CropState(RectF rectF, kotlin.jvm.internal.DefaultConstructorMarker gVar) {
        this.cropRect = rectF;
    }

    public static final class Free extends CropState {
        public Free(RectF rectF) {
            super(rectF, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rectF, "cropRect");
        }
    }

    public static final class Fixed extends CropState {
        public Fixed(RectF rectF) {
            super(rectF, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rectF, "cropRect");
        }
    }
}
