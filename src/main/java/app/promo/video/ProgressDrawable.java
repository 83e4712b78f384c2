/*
 * Builds and fills a path that traces a band of thickness mCornerRadius clockwise from the
 * top-left inset: along the top, down the right, leftwards along the bottom and up the left. The
 * band's length comes from the drawable's level. onBoundsChange sets the total run length and the
 * vertical gradient shader, and each level change triggers a redraw, so the bounds must be set
 * before a draw shows anything meaningful.
 */
package app.promo.video;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

// Draws a gradient band along the edges of the bounds, its length following the level (0..10000)
public final class ProgressDrawable extends Drawable {
    public final float mCornerRadius;
    public final int mStartColor;
    public final int mEndColor;

    public final Paint mPaint;
    public final Path mPath;

    /**
     * Full run length for level 10000, set in onBoundsChange; it stays zero before the first
     * bounds change, so the band has zero length until then.
     */
    public float mPerimeter;

    public ProgressDrawable(float cornerRadius, int startColor, int endColor) {
        mCornerRadius = cornerRadius;
        mStartColor = startColor;
        mEndColor = endColor;
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        mPaint = paint;
        mPath = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Level scales linearly: with bounds 100x50, mCornerRadius 10 and level 5000, the
        // perimeter is 290 and targetLength is 145.
        final float targetLength = getLevel() * mPerimeter / 10000.f;
        mPath.moveTo(mCornerRadius, 0);
        final Rect bound = getBounds();
        // The band passes the top edge only when it is longer than width minus the inset; in the
        // 145 example that limit is 90, so the path turns the top-right corner with 55 left over.
        if (targetLength > (bound.width() - mCornerRadius)) {
            mPath.lineTo(bound.width() - 1, 0);
            float targetLengthLeft = targetLength - (bound.width() - mCornerRadius);
            // Length beyond the height wraps onto the bottom edge; 55 against a height of 50
            // leaves 5 to run leftwards along the bottom.
            if (targetLengthLeft > bound.height()) {
                mPath.lineTo(bound.width() - 1, bound.height() - 1);
                targetLengthLeft -= bound.height();
                if (targetLengthLeft > bound.width()) {
                    mPath.lineTo(0, bound.height() - 1);
                    targetLengthLeft -= bound.width();
                    // Whatever remains after the top, right and bottom edges climbs the left side,
                    // and the following points return along the inner edge of the band.
                    mPath.rLineTo(0, -targetLengthLeft);
                    mPath.rLineTo(mCornerRadius, 0);
                    mPath.lineTo(mCornerRadius - 1, bound.height() - mCornerRadius - 1);
                } else {
                    mPath.rLineTo(-targetLengthLeft, 0);
                    mPath.rLineTo(0, -mCornerRadius);
                }

                // Inner corners sit mCornerRadius inside the outer ones at width-1 and height-1,
                // so the band keeps that thickness on every edge.
                mPath.lineTo(bound.width() - mCornerRadius - 1, bound.height() - mCornerRadius - 1);
            } else {
                mPath.rLineTo(0, targetLengthLeft);
                mPath.rLineTo(-mCornerRadius, 0);
            }
            mPath.lineTo(bound.width() - mCornerRadius - 1, mCornerRadius);
        } else {
            mPath.rLineTo(targetLength, 0);
            mPath.rLineTo(0, mCornerRadius);
        }
        mPath.lineTo(mCornerRadius, mCornerRadius);
        mPath.rLineTo(0, -mCornerRadius);

        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void onBoundsChange(final Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // Four edge lengths less the starting inset; 100x50 bounds with an inset of 10 give 200 +
        // 100 - 10 = 290.
        mPerimeter = 2 * bounds.width() + 2 * bounds.height() - mCornerRadius;
        // Rebuilt on each bounds change so the vertical gradient spans the current height, with
        // the start color at the top and the end color clamped from the bottom on.
        mPaint.setShader(new LinearGradient(0, 0, 0, bounds.height(),
                mStartColor, mEndColor, Shader.TileMode.CLAMP));
    }
}
