/*
 * Starts a Picasso load for the stored thumbnail URL and returns it wrapped by
 * AppExtensionsKt.asBitmapLiveData. Each invoke creates a fresh request, so repeated calls do not
 * share one result.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ext.AppExtensionsKt;

public final class ThumbnailLoadAction extends Lambda implements Function0 {
    public final int mode;
    public final Object url;

    public ThumbnailLoadAction(int mode, Object url) {
        super(0);
        this.mode = mode;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        // Both modes run the same steps. The url must be a String or the cast throws
        // ClassCastException, and any other mode throws NullPointerException.
        switch (mode) {
            case 0:
                RequestCreator request = Picasso.get().load((String) url);
                Intrinsics.checkExpressionValueIsNotNull(request, "Picasso.get().load(thumbnailUrl)");
                return AppExtensionsKt.asBitmapLiveData(request);
            case 1:
                RequestCreator request2 = Picasso.get().load((String) url);
                Intrinsics.checkExpressionValueIsNotNull(request2, "Picasso.get().load(thumbnailUrl)");
                return AppExtensionsKt.asBitmapLiveData(request2);
            default:
                throw null;
        }
    }
}
