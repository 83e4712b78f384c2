/*
 * Image view that paints its background colour over everything except an oval window, leaving a
 * see-through hole. The background setters feed only the hole paint, and until one supplies a
 * colour this onDraw paints nothing.
 */
package com.talvelia.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

public class HoleImageView extends AppCompatImageView {

    public final Path holePath = new Path();
    public final Rect clipBounds = new Rect();
    public final RectF bounds = new RectF();
    /**
     * It has no initializer, so a colour assigned by a background setter running inside the
     * superclass constructor is not overwritten afterwards.
     */
    public Paint holePaint;

    public HoleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setPaint(int paint) {
        holePaint = new Paint();
        holePaint.setStyle(Paint.Style.FILL);
        holePaint.setAntiAlias(true);
        holePaint.setColor(paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        holePath.reset();
        // With even-odd filling, the area inside both the rectangle and the oval is left
        // unpainted, which forms the hole.
        holePath.setFillType(Path.FillType.EVEN_ODD);

        canvas.getClipBounds(clipBounds);
        bounds.set(clipBounds);
        holePath.addRect(bounds, Path.Direction.CCW);

        // Insets both sides by the left and top padding: bounds 0,0,100,100 with padding 10 left
        // and 20 top give an oval at 10,20,90,80.
        bounds.inset(getPaddingLeft(), getPaddingTop());
        holePath.addOval(bounds, Path.Direction.CCW);
        if (holePaint != null) {
            canvas.drawPath(holePath, holePaint);
        }
    }

    @Override
    public void setBackground(Drawable background) {
        // Drawables other than plain colours are ignored, keeping the previous paint.
        if (background instanceof ColorDrawable) {
            int backgroundColor = ((ColorDrawable) background).getColor();
            setPaint(backgroundColor);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        setPaint(color);
    }

    @Override
    public void setBackgroundResource(int backgroundResource) {
        TypedValue color = new TypedValue();
        getResources().getValue(backgroundResource, color, true);

        boolean isColor = color.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && color.type <= TypedValue.TYPE_LAST_COLOR_INT;

        if (isColor) {
            setPaint(color.data);
        }
    }
}
