/*
 * Holds the crop rectangle for a video and shifts it sideways within the unit range. The rectangle
 * is read once at construction from the saved crop setting and converted to a RectF, so later
 * changes to that setting do not reach it.
 */
package app.editor.flow;

import android.app.Application;
import android.graphics.RectF;

import media.source.NumericRect;
import app.ext.StateSource;

import java.util.Objects;

import androidx.lifecycle.SavedStateHandle;

public final class CropViewModel extends androidx.lifecycle.AndroidViewModel {
    public boolean dirty;
    public final RectF cropRect;
    public final TrimSettings settings;

    public CropViewModel(Application application, SavedStateHandle l0Var) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l0Var, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l0Var, "state");
        this.settings = new TrimSettings(new StateSource.SavedStateSource(l0Var));
        this.cropRect = ((NumericRect) this.settings.crop.getValue(this.settings, TrimSettings.PROPERTIES[6])).toRectF();
    }

    /**
     * Moves rectF right by f (left if f is negative), then clamps it into 0..1 while keeping its
     * width; it mutates and returns the same object. For example, 0.7..0.9 moved by 0.2 becomes
     * 0.8..1.0. A width above 1 hands coerceIn an empty range, which it rejects with an exception.
     */
    public static final RectF clampCrop(CropViewModel viewModel, RectF rectF, float f) {
        Objects.requireNonNull(viewModel);
        rectF.offset(f, 0.0f);
        float width = rectF.width();
        rectF.left = ((Number) kotlin.ranges.RangesKt.coerceIn(Float.valueOf(rectF.left), kotlin.ranges.RangesKt.rangeTo(0.0f, 1.0f - width))).floatValue();
        rectF.right = rectF.left + width;
        return rectF;
    }
}
