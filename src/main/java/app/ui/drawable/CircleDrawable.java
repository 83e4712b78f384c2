/*
 * Fills an anti-aliased oval of one colour that fits the drawable bounds less one pixel on every
 * side; alpha and colour filter go to its paint.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CircleDrawable extends Drawable {
  public final Paint paint;
  public final RectF ovalBounds;

  public CircleDrawable(int fillColor) {
    Paint paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(fillColor);
    this.paint = paint;

    this.ovalBounds = new RectF();
  }

  @Override public void setAlpha(int alpha) {
    this.paint.setAlpha(alpha);
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    this.paint.setColorFilter(colorFilter);
  }

  @Override public int getOpacity(){
    return PixelFormat.OPAQUE;
  }

  @Override public void draw(Canvas canvas) {
    canvas.drawOval(this.ovalBounds, this.paint);
  }

  @Override public void onBoundsChange(Rect bounds) {
    this.ovalBounds.set(bounds);
    // The one-pixel inset keeps the anti-aliased edge inside the bounds: bounds 0..48 give an oval
    // from 1 to 47.
    this.ovalBounds.inset(1f, 1f);
  }
}
