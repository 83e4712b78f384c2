/*
 * Reports a search submitted from the search box. The same submission goes to trackDefault under a
 * readable name and to trackIterable under a snake-case name. Each call gets a
 * SearchPageAnalyticsAction with 0 or 1 and this object, which carries the keyword and the writing
 * method.
 */
package app.search.action;

import app.reporting.v1.tracking.EventTracker;
import com.talvelia.promo.events.WritingMethod;
import unnamed.SearchPageAnalyticsAction;

public final class SearchSubmittedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String keyword;
    public final WritingMethod writingMethod;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        // Both tracking calls run on every invocation, in this order.
        eventTracker2.trackDefault("search submitted from search box", new SearchPageAnalyticsAction(0, this));
        eventTracker2.trackIterable("search_submitted_from_search_box", new SearchPageAnalyticsAction(1, this));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * SearchEvents.searchEvent builds this with arguments already checked non-null.
     */
    public SearchSubmittedEvent(String str, WritingMethod writingMethod2) {
        super(1);
        this.keyword = str;
        this.writingMethod = writingMethod2;
    }
}
