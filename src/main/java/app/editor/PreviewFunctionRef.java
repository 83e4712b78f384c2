/*
 * Function reference to PromoViewModel.onPreview, bound to one view model and taking content plus
 * the cell bounds it opens from.
 */
package app.editor;

import app.editor.PreviewContent;
import app.state.CellBounds;

public final class PreviewFunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public PreviewFunctionRef(PromoViewModel promoViewModel) {
        super(2, promoViewModel, PromoViewModel.class, "onPreview", "onPreview(Lcom/talvelia/promo/preview/PreviewContent;Lcom/talvelia/promo/videofeed/CellTransitionInfo;)V", 0);
    }

    /**
     * A wrong argument type fails the cast and a null fails the check before the view model is
     * reached. Otherwise the call ends up as an ItemChange offered on that view model's action
     * channel. Returns Unit.
     */
    @Override
    public Object invoke(Object previewContent, Object transitionInfo) {
        PreviewContent p1 = (PreviewContent) previewContent;
        CellBounds p2 = (CellBounds) transitionInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "p2");
        PromoViewModel.onPreview((PromoViewModel) this.receiver, p1, p2);
        return kotlin.Unit.INSTANCE;
    }
}
