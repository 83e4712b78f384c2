/*
 * Sets an ImageView's image matrix so that a given rectangle of the image fills the whole view.
 */
package app.editor.photo;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

public final class ImageFitter {
    public final ImageView view;
    public final Matrix matrix;
    public final RectF bounds;

    public ImageFitter(ImageView view) {
        this.view = view;
        matrix = new Matrix();
        bounds = new RectF();
    }

    public final void fitToRect(RectF rect) {
        // The view size is read at call time, so the target area follows the current layout.
        bounds.set(0.0F, 0.0F, view.getWidth(), view.getHeight());
        matrix.set(view.getImageMatrix());
        // FILL scales each axis on its own, so a rectangle whose aspect differs from the view's is
        // stretched, not letterboxed.
        matrix.setRectToRect(rect, bounds, Matrix.ScaleToFit.FILL);
        view.setImageMatrix(matrix);
    }
}
