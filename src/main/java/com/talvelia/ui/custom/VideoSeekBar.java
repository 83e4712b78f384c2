package com.talvelia.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.editor.StyleableIds;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VideoSeekBar extends AppCompatSeekBar {

    public Paint backgroundPaint;
    public Paint progressPaint;
    public Paint thumbStrokePaint;
    public Paint thumbPaint;

    public int strokeWidth;
    public int thumbSize;
    public int trackHeight;
    public float cornerRadius;

    public int thumbRadius;
    public int trackTop;
    public int trackLength;

    public RectF bounds = new RectF();

    public VideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.attrsSeven, 0, 0);

        // round corner radius for rectangle track & progress
        cornerRadius = typedArray.getDimension(7, 0);

        // width and height of the thumb
        thumbSize = typedArray.getDimensionPixelSize(2, 0);
        thumbRadius = thumbSize / 2;

        // height of the track and progress bars
        trackHeight = typedArray.getDimensionPixelSize(6, 0);

        // the stroke color of the thumb
        int thumbStrokeColor = typedArray.getColor(3, 0);

        // the color of the thumb
        int thumbColor = typedArray.getColor(1, 0);

        // the width of the thumb stroke
        strokeWidth = typedArray.getDimensionPixelSize(6, 0);

        // the color of the track
        int trackColor = typedArray.getColor(5, 0);

        // the color of the progress
        int progressColor = typedArray.getColor(0, 0);

        typedArray.recycle();

        // paint for progress bar background
        backgroundPaint = new Paint();
        backgroundPaint.setColor(trackColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // paint for the progress bar in the foreground
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);

        // paint for the thumb stroke
        thumbStrokePaint = new Paint();
        thumbStrokePaint.setColor(thumbStrokeColor);
        thumbStrokePaint.setStrokeWidth(strokeWidth);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setAntiAlias(true);

        // paint for the thumb
        thumbPaint = new Paint();
        thumbPaint.setColor(thumbColor);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setAntiAlias(true);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Multiplying before dividing keeps integer precision. Example: max 100, progress 50,
        // trackLength 200, thumbRadius 10, stroke 4 gives 100 + 10 + 2 = 112. max 0 pins the thumb
        // at 0 instead of dividing by zero.
        int thumbCenterX = getMax() == 0 ? 0 : getProgress() * trackLength / getMax() + thumbRadius + (int) (strokeWidth / 2f);
        // The track is drawn from the thumb center to the right edge, progress from 0 to the thumb
        // center, and the thumb last, over the join.
        bounds.set(thumbCenterX, trackTop, getWidth(), trackTop + trackHeight);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        bounds.set(0, trackTop, thumbCenterX, trackTop + trackHeight);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, progressPaint);

        float y = getHeight() / 2f;
        bounds.set(thumbCenterX - thumbRadius, y - thumbRadius, thumbCenterX + thumbRadius, y + thumbRadius);
        canvas.drawOval(bounds, thumbPaint);
        // The stroke is drawn after the fill so the ring sits on top of it.
        canvas.drawOval(bounds, thumbStrokePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // the top of the track
        trackTop = Math.round((h - trackHeight) / 2f);

        // the full length (horizontal) of the progress bar
        trackLength = w - thumbSize - strokeWidth;

        super.onSizeChanged(w, h, oldw, oldh);
    }
}
