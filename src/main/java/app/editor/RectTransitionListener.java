/*
 * Holds a preview's content and its cell bounds for a PromoViewModel and returns those bounds on
 * request. When given a rectangle, it passes the same content with that rectangle to the view
 * model's preview manager.
 */
package app.editor;

import android.graphics.Rect;

import e.a.a.preview.PreviewLayoutHost;
import e.a.a.preview.PreviewViewModel;
import app.state.CellBounds;

import kotlin.jvm.internal.Intrinsics;

public final class RectTransitionListener implements PreviewLayoutHost {
    public final PromoViewModel viewModel;
    public final PreviewViewModel previewContent;
    public final CellBounds transitionInfo;

    public RectTransitionListener(PromoViewModel promoViewModel, PreviewViewModel previewViewModel, CellBounds cellBounds) {
        this.viewModel = promoViewModel;
        this.previewContent = previewViewModel;
        this.transitionInfo = cellBounds;
    }

    @Override
    public CellBounds getCellBounds() {
        return this.transitionInfo;
    }

    @Override
    public void setBounds(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        // Each call sends the same stored content together with the latest rectangle.
        this.viewModel.getPreviewManager().setContent(this.previewContent, rect);
    }
}
