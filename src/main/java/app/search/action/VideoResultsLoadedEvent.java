/*
 * Reports loaded video search results through trackDefault and trackIterable. The empty flag picks
 * between the empty and successful names for both calls. Each call gets a
 * SearchQueryAnalyticsAction with 0 or 1 and this object.
 */
package app.search.action;

import app.reporting.v1.tracking.EventTracker;
import unnamed.SearchQueryAnalyticsAction;

public final class VideoResultsLoadedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean empty;
    public final String query;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        // For example, with empty false this sends "successful video results loaded" and then
        // "search_results_loaded". The iterable names are the same as those SearchResultsEvent
        // sends.
        eventTracker2.trackDefault(this.empty ? "empty video results loaded" : "successful video results loaded", new SearchQueryAnalyticsAction(0, this));
        eventTracker2.trackIterable(this.empty ? "search_empty_results" : "search_results_loaded", new SearchQueryAnalyticsAction(1, this));
        return kotlin.Unit.INSTANCE;
    }

    public VideoResultsLoadedEvent(boolean z, String str) {
        super(1);
        this.empty = z;
        this.query = str;
    }
}
