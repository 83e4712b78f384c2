/*
 * When invoked, detaches the holder's bitmap observer from the surface's state LiveData, so that
 * page stops reacting to later BitmapResult values.
 */
package e.a.a.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewStateObserverLambda extends Lambda implements Function0 {
    public final PreviewPageHolder $holder;
    public final PreviewSurface $surface;

    public PreviewStateObserverLambda(PreviewPageHolder previewPageHolder, PreviewSurface previewSurface) {
        super(0);
        this.$holder = previewPageHolder;
        this.$surface = previewSurface;
    }

    @Override
    public Object invoke() {
        this.$surface.getState().removeObserver(this.$holder.observer);
        return Unit.INSTANCE;
    }
}
