/*
 * Returns a built photo-editor event and ignores its argument. Kind 0 builds PhotoCroppedEvent and
 * kind 1 builds PhotoZoomUsedEvent, each through AppExtensionsKt.buildFromConfig.
 */
package unnamed;

import app.editor.photo.analytics.PhotoCroppedEvent;
import app.editor.photo.analytics.PhotoZoomUsedEvent;
import app.ext.AppExtensionsKt;

public final class SelectorLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instances for the two valid kinds. FALLBACK_SELECTOR yields the crop event.
     */
    public static final SelectorLambda FALLBACK_SELECTOR = new SelectorLambda(0);
    public static final SelectorLambda SECOND_SELECTOR = new SelectorLambda(1);
    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Any other kind throws NullPointerException.
                throw null;
            }
            return AppExtensionsKt.buildFromConfig(PhotoZoomUsedEvent.INSTANCE);
        }
        return AppExtensionsKt.buildFromConfig(PhotoCroppedEvent.INSTANCE);
    }

    public SelectorLambda(int kind) {
        super(1);
        this.kind = kind;
    }
}
