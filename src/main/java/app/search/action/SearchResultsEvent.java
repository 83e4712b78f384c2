/*
 * Reports loaded collection search results twice: once through trackDefault with a readable name
 * and once through trackIterable with a snake-case name. The empty flag picks the name for both
 * calls. Each call gets a CollectionSearchAnalyticsAction with 0 or 1 and this object.
 */
package app.search.action;

import app.reporting.v1.tracking.EventTracker;
import unnamed.CollectionSearchAnalyticsAction;

public final class SearchResultsEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean empty;
    public final String query;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        // For example, with empty true the names sent are "empty collection results loaded" and
        // then "search_empty_results". VideoResultsLoadedEvent sends the same iterable names.
        eventTracker2.trackDefault(this.empty ? "empty collection results loaded" : "successful collection results loaded", new CollectionSearchAnalyticsAction(0, this));
        eventTracker2.trackIterable(this.empty ? "search_empty_results" : "search_results_loaded", new CollectionSearchAnalyticsAction(1, this));
        return kotlin.Unit.INSTANCE;
    }

    public SearchResultsEvent(boolean z, String str) {
        super(1);
        this.empty = z;
        this.query = str;
    }
}
