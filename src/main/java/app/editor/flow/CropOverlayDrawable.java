/*
 * Draws a crop window over a view by filling everything in the bounds outside a rounded rectangle
 * with overlayColor, then stroking that rectangle's edge with color. The window spans the full
 * bounds height and, horizontally, startFraction to endFraction of the bounds width. The path is
 * rebuilt only in updatePath, which onBoundsChange calls, so new fraction values show only after
 * updatePath runs.
 */
package app.editor.flow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CropOverlayDrawable extends Drawable {
    public final int color;
    public final float cornerRadius;
    public float endFraction;
    public final Paint paint;
    public final Path path;
    public final RectF rect;
    public final int overlayColor;
    public final float strokeWidth;
    public float startFraction;

    public CropOverlayDrawable(int color, float strokeWidthDp, float cornerRadiusDp, int overlayColor) {
        this.color = color;
        this.strokeWidth = strokeWidthDp;
        this.cornerRadius = cornerRadiusDp;
        this.overlayColor = overlayColor;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidthDp);
        paint.setColor(color);
        this.paint = paint;
        this.rect = new RectF();
        this.path = new Path();
    }

    public final void updatePath() {
        Path path = this.path;
        path.reset();
        // Even-odd filling of the full-bounds rectangle plus the inner rounded rectangle makes the
        // path cover only the area outside the window.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(new RectF(getBounds()), Path.Direction.CW);
        RectF rectF = this.rect;
        rectF.set(((float) getBounds().width()) * this.startFraction, (float) getBounds().top, ((float) getBounds().width()) * this.endFraction, (float) getBounds().bottom);
        // Insetting by half the stroke keeps the whole border inside the window. For example,
        // bounds width 1000, fractions 0.2 and 0.6 and stroke 4 give x from 202 to 598.
        rectF.inset(this.strokeWidth / 2.0f, this.strokeWidth / 2.0f);
        path.addRoundRect(this.rect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        int save = canvas.save();
        canvas.clipPath(this.path);
        canvas.drawColor(this.overlayColor);
        // Restoring drops the clip before the border is stroked, so the part of the stroke inside
        // the window is not cut away.
        canvas.restoreToCount(save);
        RectF rectF = this.rect;
        float f = this.cornerRadius;
        canvas.drawRoundRect(rectF, f, f, this.paint);
    }

    @Override
    public int getOpacity() {
        // -1 is PixelFormat.TRANSLUCENT.
        return -1;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        updatePath();
    }

    @Override
    public void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
