/*
 * Converts a CollectionVideo into a preview item, using the app reached through the source's owner
 * view model. Variants 0 and 1 run the same conversion and only tell apart the two places where
 * CollectionVideoSource uses it. source must be a CollectionVideoSource, since it is cast on every
 * call.
 */
package app.home;

import app.ext.AppExtensionsKt;
import com.renbetix.server.sync.model.media.CollectionVideo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoMapper extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                CollectionVideo it = (CollectionVideo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return AppExtensionsKt.toPreviewItem(it, AppExtensionsKt.app(((CollectionVideoSource) source).owner.viewModel));
            case 1:
                CollectionVideo it2 = (CollectionVideo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                return AppExtensionsKt.toPreviewItem(it2, AppExtensionsKt.app(((CollectionVideoSource) source).owner.viewModel));
            default:
                throw null;
        }
    }

    public final Object source;
    public final int variant;

    public VideoMapper(int variant, Object source) {
        super(1);
        this.variant = variant;
        this.source = source;
    }
}
