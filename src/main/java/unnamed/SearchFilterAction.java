/*
 * Builds the analytics event that reports finished search results. It reads the keyword from the
 * SearchViewModel and whether the loaded Payload has no items, wraps both in an event, and returns
 * what AppExtensionsKt.buildFromConfig produces for it. The SearchEvents argument is only
 * null-checked; its contents are not read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.flow.Payload;
import app.ext.AppExtensionsKt;
import app.search.SearchViewModel;
import app.search.action.SearchEvents;
import app.search.action.SearchResultsEvent;
import app.search.action.VideoResultsLoadedEvent;

public final class SearchFilterAction extends Lambda implements Function1 {
    public final int mode;
    public final Object config;
    public final Object list;

    public SearchFilterAction(int mode, Object config, Object list) {
        super(1);
        this.mode = mode;
        this.config = config;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 wraps the values in a SearchResultsEvent and mode 1 in a VideoResultsLoadedEvent.
        // Both constructors take the empty flag first and the keyword second. Any other mode
        // throws NullPointerException.
        switch (mode) {
            case 0:
                Intrinsics.checkParameterIsNotNull((SearchEvents) obj, "$receiver");
        String query = ((SearchViewModel) config).keyword;
        // A payload with zero items gives true; the items list itself must be non-null or this
        // throws.
        boolean isEmpty = ((Payload) list).items.isEmpty();
                return AppExtensionsKt.buildFromConfig(new SearchResultsEvent(isEmpty, query));
            case 1:
                Intrinsics.checkParameterIsNotNull((SearchEvents) obj, "$receiver");
        String keyword = ((SearchViewModel) config).keyword;
        boolean isEmpty2 = ((Payload) list).items.isEmpty();
                return AppExtensionsKt.buildFromConfig(new VideoResultsLoadedEvent(isEmpty2, keyword));
            default:
                throw null;
        }
    }
}
