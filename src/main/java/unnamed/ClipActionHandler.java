/*
 * Opens a preview from a search result cell. Given the cell's bounds, it builds a CollectionSource
 * for the stored position on the SearchViewModel reached through the result holder, then passes
 * the source and the bounds to that view model's onPreview callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.search.CollectionSource;
import app.search.SearchViewModel;
import app.state.CellBounds;

public final class ClipActionHandler extends Lambda implements Function1 {
    public final int mode;
    /**
     * Index placed unchanged into the CollectionSource; it is not range-checked here.
     */
    public final int position;
    public final Object host;

    public ClipActionHandler(int mode, int position, Object host) {
        super(1);
        this.mode = mode;
        this.position = position;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The two modes differ only in the boolean third argument to CollectionSource: false for
        // mode 0 and true for mode 1. Any other mode throws NullPointerException.
        switch (mode) {
            case 0:
            CellBounds bounds = (CellBounds) obj;
            // A null bounds argument fails here, before the view model is read, so onPreview is
            // never called with null.
            Intrinsics.checkParameterIsNotNull(bounds, "it");
                // this$0 on ResultItemHolder supplies the SearchViewModel that is both wrapped in
                // the source and asked to show the preview.
                SearchViewModel viewModel = ((ResultItemHolder) host).this$0;
                viewModel.onPreview.invoke(new CollectionSource(viewModel, position, false), bounds);
                return unit;
            case 1:
            CellBounds bounds2 = (CellBounds) obj;
            Intrinsics.checkParameterIsNotNull(bounds2, "it");
                SearchViewModel viewModel2 = ((ResultItemHolder) host).this$0;
                viewModel2.onPreview.invoke(new CollectionSource(viewModel2, position, true), bounds2);
                return unit;
            default:
                throw null;
        }
    }
}
