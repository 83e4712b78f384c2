/*
 * Draws equal segments separated by gaps: those before activeIndex are filled, the active one is
 * filled by the fraction progress, the rest stay inactive. When segments would be narrower than
 * minWidth, fewer are drawn at minWidth and the active index is remapped onto them.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class SegmentedBarDrawable extends Drawable {
  public final int gap;
  public float progress;
  public int segmentCount;
  public int activeIndex;
  public final int activeColor;
  public final int inactiveColor;
  public final int minWidth;
  public final Paint activePaint;
  public final Paint inactivePaint;
  public final RectF bounds;

  public SegmentedBarDrawable(
      int activeColor,
      int inactiveColor,
      int gap,
      int minWidth
  ) {
    this.activeColor = activeColor;
    this.inactiveColor = inactiveColor;
    this.gap = gap;
    this.minWidth = minWidth;

    this.activePaint = new Paint();
    this.inactivePaint = new Paint();
    this.bounds = new RectF();

    this.activePaint.setStyle(Paint.Style.FILL);
    this.activePaint.setColor(activeColor);

    this.inactivePaint.setStyle(Paint.Style.FILL);
    this.inactivePaint.setColor(inactiveColor);
  }

  @Override public void draw(Canvas canvas) {
    float width = this.bounds.width();
    // Width left after the gaps, split evenly: width 300, gap 10 and 5 segments give (300 - 40) /
    // 5 = 52 each, starting at 0, 62 and 124.
    float segmentWidth = (width - (this.segmentCount - 1) * this.gap) / this.segmentCount;

    int segmentCount = this.segmentCount;
    int activeIndex = this.activeIndex;

    if (segmentWidth < this.minWidth) {
      // Fits as many minWidth segments as possible: width 300, gap 10, minWidth 12 give 300 / 22 =
      // 13.6, truncated to 13.
      segmentCount = (int) (this.bounds.width() / (this.minWidth + this.gap));
      // The last original segment maps to the last drawn one and any other index reaching it is
      // held one before, so the end shows only when truly reached; 20 segments shrunk to 13 turn
      // index 19 into 12 and 12 to 18 into 11.
      if (this.activeIndex == this.segmentCount - 1) {
        activeIndex = segmentCount - 1;
      } else if (this.activeIndex >= segmentCount - 1) {
        activeIndex = segmentCount - 2;
      }

      segmentWidth = this.minWidth;
    }


    Iterator iterator = RangesKt.until(0, segmentCount).iterator();
    while (iterator.hasNext()) {
      int currentIndex = ((IntIterator) iterator).nextInt();

      float left = this.bounds.left + currentIndex * (segmentWidth + this.gap);
      float right = left + segmentWidth;

      // Draw segment background
      canvas.drawRect(
          left,
          this.bounds.top,
          right,
          this.bounds.bottom,
          currentIndex < activeIndex
              ? this.activePaint : this.inactivePaint
      );

      // progress is a 0 to 1 fraction of the segment: 0.5 fills 26 of a 52-wide segment.
      if (currentIndex == activeIndex) {
        // Draw current progress
        canvas.drawRect(
            left,
            this.bounds.top,
            left + (segmentWidth * this.progress),
            this.bounds.bottom,
            this.activePaint
        );
      }
    }
  }

  /**
   * Alpha and colour filter reach only the inactive paint; active segments keep their own colour.
   */
  @Override public void setAlpha(int alpha) {
    this.inactivePaint.setAlpha(alpha);
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    this.inactivePaint.setColorFilter(colorFilter);
  }

  @SuppressWarnings("deprecation")
  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override public void onBoundsChange(Rect bounds) {
    this.bounds.set(bounds);
  }
}
