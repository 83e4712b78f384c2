package app.search.action;

import app.reporting.v1.tracking.EventTracker;

/**
 * Search loaded event. The keyword may be null, and SearchLoadedKeywordEvent then reports it as
 * "default".
 */
public final class SearchLoadedEvent extends w0.w.c.l implements w0.w.b.l {
    public final String keyword;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        w0.w.c.k.e(eventTracker2, "$receiver");
        eventTracker2.trackDefault("search loaded", new SearchLoadedKeywordEvent(this));
        return w0.p.a;
    }

    public SearchLoadedEvent(String str) {
        super(1);
        this.keyword = str;
    }
}
