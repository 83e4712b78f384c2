/*
 * Draws a time ruler whose scale is read from a pixels-per-second function on every draw. draw
 * chooses the number of ticks per second so that each tick is at least as wide as a mm:ss label.
 * It then walks from the first tick at the scroll position to the right edge of the bounds,
 * drawing a label on every tickInterval-th tick and a dot on the others. The label width and
 * height are measured once, lazily, from the label paint.
 */
package editor.timeline.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import app.ext.AppExtensionsKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class TimeRulerDrawable extends Drawable {
    /**
     * secondsPerTick, tickInterval and tickWidth are recomputed at the start of each draw;
     * scrollOffset is only read in this class.
     */
    public float secondsPerTick;
    public int tickInterval;
    public float tickWidth;
    public int scrollOffset;
    public final int paddingStart;
    public final Function0<Float> pixelsPerSecondProvider;
    public final TextPaint dotPaint;
    public final TextPaint labelPaint;
    public final float dotRadius;
    public final Lazy labelWidth$delegate = AppExtensionsKt.createSynchronizedLazy(new RulerLabelMetric(1, this));
    public final Lazy labelHeight$delegate = AppExtensionsKt.createSynchronizedLazy(new RulerLabelMetric(0, this));

    // Metric 1 measures the label width, metric 0 the label height
    public static final class RulerLabelMetric extends Lambda implements Function0 {
        public final int metric;
        public final Object drawable;

        public RulerLabelMetric(int metric, Object drawable) {
            super(0);
            this.metric = metric;
            this.drawable = drawable;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            if (this.metric != 0) {
                if (this.metric != 1) {
                    throw null;
                }
                return Float.valueOf(((TimeRulerDrawable) this.drawable).labelPaint.measureText("99:99"));
            }
            // Height is ascent plus descent; Paint.ascent is negative, hence the negation.
            float ascent = -((TimeRulerDrawable) this.drawable).labelPaint.ascent();
            return Float.valueOf(((TimeRulerDrawable) this.drawable).labelPaint.descent() + ascent);
        }
    }

    public TimeRulerDrawable(Function0<Float> getPixelsPerSecond, int paddingStart, Typeface typeface, int color, float textSize, float dotRadius) {
        Intrinsics.checkNotNullParameter(getPixelsPerSecond, "getPixelsPerSecond");
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.pixelsPerSecondProvider = getPixelsPerSecond;
        this.paddingStart = paddingStart;
        this.dotRadius = dotRadius;
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);
        textPaint.setAntiAlias(true);
        this.labelPaint = textPaint;
        TextPaint textPaint2 = new TextPaint();
        textPaint2.setColor(color);
        textPaint2.setStyle(Paint.Style.FILL);
        textPaint2.setAntiAlias(true);
        this.dotPaint = textPaint2;
    }

    public final float getLabelWidth() {
        return ((Number) labelWidth$delegate.getValue()).floatValue();
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float pixelsPerSecond = ((Number) pixelsPerSecondProvider.invoke()).floatValue();
        // Whole ticks per second while a label fits into a second, otherwise one tick every few seconds
        float ticksPerSecond = pixelsPerSecond >= getLabelWidth() ? (float) ((int) (pixelsPerSecond / getLabelWidth())) : 1.0f / (float) Math.ceil(((double) getLabelWidth()) / pixelsPerSecond);
        float step = pixelsPerSecond / ticksPerSecond;
        this.tickWidth = step;
        this.secondsPerTick = 1.0f / ticksPerSecond;
        // With 2 ticks per second the interval is 3, so labels fall every 1.5 s; above 3 ticks per
        // second the count is already whole, so labels fall once per second.
        this.tickInterval = ticksPerSecond > 3.0f ? (int) ticksPerSecond : 3;
        int offset = this.scrollOffset - this.paddingStart;
        // Index of the first tick at the scroll position, clamped to 0 so no tick before time zero
        // is drawn.
        int tickIndex = (int) (((float) offset) / step);
        if (tickIndex < 0) {
            tickIndex = 0;
        }
        float halfStep = step / 2.0f;
        // Starting half a step left centres each tick cell on its time; e.g. step 50, scrollOffset
        // 120 and paddingStart 20 give tickIndex 2 and x = 100 − 120 + 20 − 25 = −25.
        float x = (((float) tickIndex) * step) - this.scrollOffset + this.paddingStart - halfStep;
        float time = ((float) tickIndex) * this.secondsPerTick;
        while (x <= getBounds().right) {
            // Every tickInterval-th tick gets a mm:ss label, the others a dot
            if (tickIndex % this.tickInterval == 0) {
                // Time grows by repeated addition, so it is rounded before splitting; e.g. 74.9999
                // becomes 75 and prints 01:15.
                long totalSeconds = Math.round(time);
                long minutes = TimeUnit.SECONDS.toMinutes(totalSeconds);
                Object[] args = {Long.valueOf(minutes), Long.valueOf(totalSeconds - TimeUnit.MINUTES.toSeconds(minutes))};
                String format = String.format("%02d:%02d", Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
                // The label is centred horizontally in its tick cell, with its baseline at the
                // label height.
                canvas.drawText(format, ((this.tickWidth - getLabelWidth()) / 2.0f) + x, ((Number) labelHeight$delegate.getValue()).floatValue(), this.labelPaint);
            } else {
                canvas.drawCircle(x + halfStep, ((Number) labelHeight$delegate.getValue()).floatValue() / 1.33f, this.dotRadius, this.dotPaint);
            }
            x += this.tickWidth;
            time += this.secondsPerTick;
            tickIndex++;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.labelPaint.setAlpha(alpha);
        this.dotPaint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.labelPaint.setColorFilter(colorFilter);
        this.dotPaint.setColorFilter(colorFilter);
    }
}
