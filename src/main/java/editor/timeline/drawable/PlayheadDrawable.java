/*
 * Draws a playhead: a filled, downward-pointing triangle at the top and a vertical line from its
 * tip to the bottom of the canvas clip, both on the horizontal centre of the bounds. The size
 * passed in sets the stroke width and scales the triangle, which is 8 sizes wide and 4 sizes tall.
 * onBoundsChange caches the centre x that draw reads. Both paints are created lazily on first use,
 * and alpha and color filter changes go to both.
 */
package editor.timeline.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.ext.AppExtensionsKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayheadDrawable extends Drawable {
    public final Lazy fillPaint$delegate;
    public final Path path;
    public final Lazy strokePaint$delegate;
    public final float size;
    /**
     * Stays 0 until the first onBoundsChange, so drawing before bounds are set places the playhead
     * at x 0.
     */
    public float centerX;

    public static final class PlayheadFillPaintProvider extends Lambda implements Function0 {
        public static final PlayheadFillPaintProvider INSTANCE = new PlayheadFillPaintProvider();

        public PlayheadFillPaintProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            // 40% white
            paint.setColor(1728053247);
            return paint;
        }
    }

    /**
     * An inner class, unlike the fill provider, because it reads the outer instance's size for the
     * stroke width.
     */
    public final class PlayheadStrokePaintProvider extends Lambda implements Function0 {
        public PlayheadStrokePaintProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(PlayheadDrawable.this.size);
            // 40% white
            paint.setColor(1728053247);
            return paint;
        }
    }

    public PlayheadDrawable(float size) {
        this.size = size;
        this.strokePaint$delegate = AppExtensionsKt.createSynchronizedLazy(new PlayheadStrokePaintProvider());
        this.fillPaint$delegate = AppExtensionsKt.createSynchronizedLazy(PlayheadFillPaintProvider.INSTANCE);
        this.path = new Path();
    }

    public final Paint getStrokePaint() {
        return (Paint) strokePaint$delegate.getValue();
    }

    public final Paint getFillPaint() {
        return (Paint) fillPaint$delegate.getValue();
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Path path = this.path;
        // The path is reused between draws, so it is reset first; e.g. with size 2 and centerX 100
        // the triangle runs from (92,0) to (108,0) and down to its tip at (100,8).
        path.reset();
        path.moveTo(this.centerX - (this.size * 4.0f), 0.0f);
        path.rLineTo(this.size * 8.0f, 0.0f);
        path.rLineTo((-4.0f) * this.size, 4.0f * this.size);
        path.close();
        canvas.drawPath(this.path, getFillPaint());
        // The line starts at the triangle's tip, y = 4 × size, and ends at the clip height rather
        // than at the drawable's bounds.
        canvas.drawLine(this.centerX, 4.0f * this.size, this.centerX, (float) canvas.getClipBounds().height(), getStrokePaint());
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        this.centerX = rect.exactCenterX();
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        getStrokePaint().setAlpha(alpha);
        getFillPaint().setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        getStrokePaint().setColorFilter(colorFilter);
        getFillPaint().setColorFilter(colorFilter);
    }
}
