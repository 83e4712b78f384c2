/*
 * Moves the preview pager one page away from offset by posting a PreviewEvent.Progress to the
 * preview's pagerEvents. Kind 0 targets offset - 1 and kind 1 targets offset + 1. Stepping past
 * either end of the context's item list posts nothing.
 */
package unnamed;

import e.a.a.preview.Preview;
import e.a.a.preview.Preview.PreviewContext;
import e.a.a.preview.PreviewEvent;

public final class PageIndexUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int offset;
    public final Object holder;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                PreviewContext previewContext = (PreviewContext) this.holder;
                Preview previewScreen = previewContext.preview;
                int count = previewContext.getItems().size();
                // For example, with 5 items and offset 4 the position is 5, which fails count >
                // position, so no event is posted.
                int position = this.offset + 1;
                // Only selects a page that exists.
                if (position >= 0 && count > position) {
                    previewScreen.pagerEvents.postValue(new PreviewEvent.Progress(position));
                }
                return unit;
            }
            // Other kinds throw NullPointerException.
            throw null;
        }
        PreviewContext previewContext = (PreviewContext) this.holder;
        Preview previewScreen = previewContext.preview;
        int count = previewContext.getItems().size();
        // For example, offset 0 gives position -1, which fails position >= 0, so moving back from
        // the first page does nothing.
        int position = this.offset - 1;
        if (position >= 0 && count > position) {
            previewScreen.pagerEvents.postValue(new PreviewEvent.Progress(position));
        }
        return unit;
    }

    public PageIndexUpdater(int kind, int offset, Object holder) {
        super(0);
        this.kind = kind;
        this.offset = offset;
        this.holder = holder;
    }
}
