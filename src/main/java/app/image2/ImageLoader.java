/*
 * Contract for loading an image, from a URL or a resource id, into an ImageView in a given shape.
 */
package app.image2;

import android.widget.ImageView;

public interface ImageLoader {

    void loadUrl(ImageView view, String url, ImagePlaceholder.Shape shape);

    void loadResource(ImageView view, int resId, ImagePlaceholder.Shape shape);
}
