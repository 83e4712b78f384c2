/*
 * Fallback ImageLoader whose methods validate their arguments and then throw
 * IllegalStateException, so any image load routed here fails with a message asking for
 * DistributionConfig.imageLoader to be set.
 */
package app.image2;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultImageLoader implements ImageLoader {

    @Override
    public void loadUrl(ImageView view, String url, ImagePlaceholder.Shape shape) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(shape, "shape");
        // A null argument fails first with an exception naming that parameter; otherwise this
        // throw is the only outcome.
        throw new IllegalStateException("DistributionConfig.imageLoader has to be specified");
    }

    @Override
    public void loadResource(ImageView view, int resId, ImagePlaceholder.Shape shape) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(shape, "shape");
        throw new IllegalStateException("DistributionConfig.imageLoader has to be specified");
    }
}
