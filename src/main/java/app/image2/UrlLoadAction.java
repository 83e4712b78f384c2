/*
 * Load action for UrlPlaceholder: given an ImageView, it forwards the captured URL and shape to
 * AppConfig.networkClient.loadUrl and returns Unit.
 */
package app.image2;

import android.widget.ImageView;

import app.config2.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlLoadAction extends Lambda implements Function1 {

    public final String url;
    public final ImagePlaceholder.Shape shape;

    public UrlLoadAction(String url, ImagePlaceholder.Shape shape) {
        super(1);
        this.url = url;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object p1) {
        ImageView view = (ImageView) p1;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        AppConfig config = AppConfig.INSTANCE;
        // The client is looked up at call time, so the load uses whichever loader AppConfig holds
        // when applyTo runs.
        AppConfig.networkClient.loadUrl(view, this.url, this.shape);
        return Unit.INSTANCE;
    }
}
