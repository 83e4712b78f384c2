/*
 * Sends the "search loaded" event, passing SearchLoadedKeywordEvent a reference to this object so
 * the callback can read the keyword.
 */
package app.search.action;

import app.reporting.v1.tracking.EventTracker;

public final class SearchLoadedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String keyword;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        eventTracker2.trackDefault("search loaded", new SearchLoadedKeywordEvent(this));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The keyword may be null; the properties callback replaces it with "default".
     */
    public SearchLoadedEvent(String str) {
        super(1);
        this.keyword = str;
    }
}
