/*
 * Draws another drawable clipped to a rounded rectangle with a fixed corner radius. A bounds
 * change resizes the inner drawable and rebuilds the clip path. Drawing clips the canvas, draws
 * the inner drawable and restores the canvas. Alpha, colour filter and opacity pass straight
 * through.
 */
package editor.preview.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedDrawable extends Drawable {
    public final Drawable drawable;
    public final Path path = new Path();
    public final float radius;

    public RoundedDrawable(Drawable innerDrawable, int i) {
        Intrinsics.checkNotNullParameter(innerDrawable, "innerDrawable");
        this.drawable = innerDrawable;
        this.radius = (float) i;
    }

    @Override
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        this.drawable.setBounds(rect);
        // Cleared first so the old outline is not kept beside the new one after a resize.
        this.path.reset();
        this.path.addRoundRect(new RectF(rect), this.radius, this.radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Saving and restoring to this count keeps the clip from affecting whatever is drawn
        // afterwards.
        int save = canvas.save();
        canvas.clipPath(this.path);
        this.drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int i) {
        this.drawable.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }
}
