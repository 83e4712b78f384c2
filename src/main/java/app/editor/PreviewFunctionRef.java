package app.editor;

import app.editor.PreviewContent;
import com.talvelia.promo.videofeed.CellTransitionInfo;

/**
 * Function reference to PromoViewModel.onPreview. Both arguments must be non-null, and the call
 * becomes an ItemChange on the action channel.
 */
public final class PreviewFunctionRef extends w0.w.c.j implements w0.w.b.p {
    public PreviewFunctionRef(PromoViewModel promoViewModel) {
        super(2, promoViewModel, PromoViewModel.class, "onPreview", "onPreview(Lcom/talvelia/promo/preview/PreviewContent;Lcom/talvelia/promo/videofeed/CellTransitionInfo;)V", 0);
    }

    @Override
    public Object invoke(Object previewContent, Object transitionInfo) {
        PreviewContent p1 = (PreviewContent) previewContent;
        CellTransitionInfo p2 = (CellTransitionInfo) transitionInfo;
        w0.w.c.k.e(p1, "p1");
        w0.w.c.k.e(p2, "p2");
        PromoViewModel.onPreview((PromoViewModel) this.g_3, p1, p2);
        return w0.p.a;
    }
}
