package app.search.action;

import app.reporting.v1.tracking.EventTracker;

/**
 * Fired when a search page starts loading. A null keyword is reported as "default".
 */
public final class SearchPageLoadingStartsEvent extends w0.w.c.l implements w0.w.b.l {
    public final String keyword;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        w0.w.c.k.e(eventTracker2, "$receiver");
        eventTracker2.trackDefault("search page loading starts", new SearchPageLoadingKeywordEvent(this));
        return w0.p.a;
    }

    public SearchPageLoadingStartsEvent(String str) {
        super(1);
        this.keyword = str;
    }
}
