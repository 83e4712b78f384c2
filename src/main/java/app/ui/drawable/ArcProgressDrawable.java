/*
 * Draws a filled oval with a stroked arc over it; callers set startAngle and sweepAngle, and the
 * oval follows the drawable bounds shrunk by strokeInset.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ArcProgressDrawable extends Drawable {
  public final Paint fillPaint;
  public final Paint strokePaint;
  public final RectF bounds;
  public final int strokeInset;
  public float sweepAngle;
  public float startAngle;

  public ArcProgressDrawable(Paint fillPaint, Paint strokePaint, int strokeInset) {
    this.fillPaint = fillPaint;
    this.strokePaint = strokePaint;
    this.strokeInset = strokeInset;

    this.bounds = new RectF();
  }

  @Override public void draw(Canvas canvas) {
    canvas.drawOval(this.bounds, this.fillPaint);
    // useCenter is false, so the arc is an open curve on the oval's edge, not a pie slice; angles
    // are degrees, clockwise from the 3 o'clock position.
    canvas.drawArc(
        this.bounds,
        this.startAngle,
        this.sweepAngle,
        false,
        this.strokePaint
    );
  }

  @Override public void setAlpha(int alpha) { }
  @Override public void setColorFilter(ColorFilter cf) { }
  @Override public int getOpacity() { return 0; }

  @Override public void onBoundsChange(Rect bounds) {
    this.bounds.set(bounds);
    // The inset applies on each side: bounds 0..100 with strokeInset 4 give an oval from 4 to 96.
    this.bounds.inset(strokeInset, strokeInset);
  }
}
