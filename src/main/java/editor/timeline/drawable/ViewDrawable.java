/*
 * Wraps a View as a Drawable. onBoundsChange measures the view to exactly the bounds' size and
 * lays it out at the bounds, and draw paints it translated to the bounds' top-left while the
 * drawable is visible. Alpha is passed to the view as a 0–1 float, and color filters are ignored.
 */
package editor.timeline.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewDrawable<T extends View> extends Drawable {
    public final T view;

    public ViewDrawable(T view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (isVisible()) {
            canvas.save();
            // Saving and restoring around the translate keeps the shift from affecting later
            // drawing on the same canvas.
            canvas.translate((float) getBounds().left, (float) getBounds().top);
            this.view.draw(canvas);
            canvas.restore();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        // 1073741824 is MeasureSpec.EXACTLY
        this.view.measure(View.MeasureSpec.makeMeasureSpec(rect.width(), 1073741824), View.MeasureSpec.makeMeasureSpec(rect.height(), 1073741824));
        T target = this.view;
        int left = rect.left;
        int top = rect.top;
        target.layout(left, top, rect.right, rect.bottom);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        // E.g. a Drawable alpha of 128 becomes a view alpha of about 0.502.
        this.view.setAlpha(((float) alpha) / 255.0f);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
