/*
 * Animates a row of rounded bars whose tops move independently: bounds changes lay out the bars,
 * draw advances each bar from elapsed time, and run redraws and reschedules itself while started.
 * Each bar starts a cycle at a random height and speed and shrinks to a low floor before starting
 * again.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DotsDrawable extends Drawable implements Animatable, Runnable {
  public final int dotCount;
  public final float cornerRadius;
  public final int dotWidth;
  public final List<Dot> dots;
  public final Paint paint;
  public boolean running;

  /**
   * Per-bar timing; startTime 0 marks a cycle not yet begun, which makes the next draw pick new
   * values.
   */
  public class DotMotion {
    public final Random random = new Random();
    public long startTime;
    public float phase;
    public float speed;
  }

  public class Dot {
    public final RectF bounds;
    public final float travel;
    public final float margin;
    public final DotMotion motion = new DotMotion();

    public Dot(RectF bounds) {
      this.bounds = bounds;
      // The lowest 10% of the height is a floor the bar never drops below; travel is the span
      // above it.
      this.margin = 0.1f * bounds.height();
      this.travel = bounds.height() - this.margin;
    }
  }

  public DotsDrawable(int dotCount, int dotColor, int dotSize, float cornerRadius) {
    this.dotCount = dotCount;
    this.dotWidth = dotSize;
    this.cornerRadius = cornerRadius;
    this.dots = new ArrayList<Dot>();
    this.paint = new Paint();
    this.paint.setStyle(Paint.Style.FILL);
    this.paint.setColor(dotColor);
  }

  @Override public void draw(Canvas canvas) {
    for (Dot dot : this.dots) {
      float position = dot.bounds.bottom;
      float travel = dot.travel;
      float margin = dot.margin;
      DotMotion motion = dot.motion;

      if (motion.startTime == 0) {
        motion.startTime = SystemClock.uptimeMillis();
        motion.phase = motion.random.nextFloat();

        // Speed is progress per millisecond, from 0.0005 to 0.003, so a cycle lasts between about
        // 333 ms and 2 s.
        motion.speed = 0.0005f + (0.0025f * motion.random.nextFloat());
      }

      float progress = (SystemClock.uptimeMillis() - motion.startTime) * motion.speed;

      // Clamping ends the cycle at the floor, and zeroing startTime makes the next frame begin a
      // new cycle.
      if (progress > 1f) {
        progress = 1f;
        motion.startTime = 0;
      }

      // The top sits phase*(1-progress)*travel + margin above the bottom: height 100 and phase 0.5
      // give 55 at the start, 32.5 at progress 0.5 and 10 at the end.
      position =
          position - ((motion.phase - (progress * motion.phase)) * travel + margin);

      dot.bounds.top = position;
      canvas.drawRoundRect(dot.bounds, this.cornerRadius, this.cornerRadius, this.paint);
    }
  }

  @Override public void setAlpha(int alpha) { }
  @Override public void setColorFilter(ColorFilter cf) { }
  @Override public int getOpacity() { return 0; }

  @Override public void onBoundsChange(Rect bounds) {
    this.dots.clear();

    // Bars start stepSize apart: width 100, dotWidth 10 and 3 dots give step 30, so lefts at 0, 30
    // and 60 from bounds.left.
    float stepSize = ((float) (bounds.width() - this.dotWidth)) / this.dotCount;

    for (int i = 0; i < this.dotCount; i++) {
      float left = bounds.left + (stepSize * i);

      this.dots.add(
          new Dot(
              new RectF(
                  left,
                  bounds.top,
                  left + this.dotWidth,
                  bounds.bottom
              )
          )
      );
    }
  }

  @Override public void run() {
    invalidateSelf();
    // Rescheduling at the current animation time asks for the next run at once, so frames repeat
    // until stop unschedules.
    scheduleSelf(this, AnimationUtils.currentAnimationTimeMillis());
  }

  @Override public void start() {
    if (!this.running) {
      this.running = true;

      scheduleSelf(this, AnimationUtils.currentAnimationTimeMillis());
    }
  }

  @Override public void stop() {
    if (this.running) {
      this.running = false;

      unscheduleSelf(this);
    }
  }

  @Override public boolean isRunning() {
    return this.running;
  }
}
