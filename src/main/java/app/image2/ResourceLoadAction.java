/*
 * Load action for ResourcePlaceholder: given an ImageView, it forwards the captured resource id
 * and shape to AppConfig.networkClient.loadResource and returns Unit.
 */
package app.image2;

import android.widget.ImageView;

import app.config2.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceLoadAction extends Lambda implements Function1 {

    public final int resId;
    public final ImagePlaceholder.Shape shape;

    public ResourceLoadAction(int resId, ImagePlaceholder.Shape shape) {
        super(1);
        this.resId = resId;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object p1) {
        ImageView view = (ImageView) p1;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        AppConfig config = AppConfig.INSTANCE;
        // The client is read from the static field on every invocation, not when the action is
        // built.
        AppConfig.networkClient.loadResource(view, this.resId, this.shape);
        return Unit.INSTANCE;
    }
}
