/*
 * Adapts the two-argument reference PromoViewModel::onPreview. invoke casts its arguments to
 * PreviewViewModel and CellBounds and rejects null for either. It hands both, together with the
 * bound view model, to PromoViewModel.showPreview and returns Unit.
 */
package app.editor;

import e.a.a.preview.PreviewViewModel;
import app.state.CellBounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Class from function reference 'PromoViewModel::onPreview'
public final class OnPreviewReference extends FunctionReferenceImpl implements Function2 {
    public OnPreviewReference(PromoViewModel promoViewModel) {
        super(2, promoViewModel, PromoViewModel.class, "onPreview", "onPreview(Lcom/talvelia/promo/preview/PreviewContent;Lcom/talvelia/promo/videofeed/CellTransitionInfo;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        PreviewViewModel previewViewModel = (PreviewViewModel) obj;
        CellBounds cellBounds = (CellBounds) obj2;
        Intrinsics.checkNotNullParameter(previewViewModel, "p1");
        Intrinsics.checkNotNullParameter(cellBounds, "p2");
        // Goes through the static showPreview with the receiver as its first argument instead of
        // making an instance call.
        PromoViewModel.showPreview((PromoViewModel) this.receiver, previewViewModel, cellBounds);
        return Unit.INSTANCE;
    }
}
