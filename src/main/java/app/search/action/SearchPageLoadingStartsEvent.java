/*
 * Sends the "search page loading starts" event with a SearchPageLoadingKeywordEvent that reads the
 * keyword back from this object.
 */
package app.search.action;

import app.reporting.v1.tracking.EventTracker;

public final class SearchPageLoadingStartsEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String keyword;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        eventTracker2.trackDefault("search page loading starts", new SearchPageLoadingKeywordEvent(this));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The keyword may be null; the properties callback swaps in "default".
     */
    public SearchPageLoadingStartsEvent(String str) {
        super(1);
        this.keyword = str;
    }
}
