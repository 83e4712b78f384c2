/*
 * Draws a filled bar whose width is the fraction progress/total of the bounds. It uses one paint,
 * and the Drawable setters change that paint's alpha and color filter.
 */
package app.textinput;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionProgressDrawable
extends Drawable {
    public final Paint paint;
    public int progress;
    public int total;

    public CaptionProgressDrawable() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // When total is 0 nothing is drawn, which also keeps the division below from dividing by
        // zero.
        if (this.total == 0) {
            return;
        }
        int left = this.getBounds().left;
        // Multiplying before dividing keeps integer precision. Width 200, progress 30 and total
        // 100 give 60, so the bar ends 60 pixels right of left.
        int right = this.getBounds().width() * this.progress / this.total + left;
        canvas.drawRect(this.getBounds().left, this.getBounds().top, right, this.getBounds().bottom, this.paint);
    }

    @Override
    public int getOpacity() {
        return -1;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
