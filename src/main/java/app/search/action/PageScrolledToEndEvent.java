package app.search.action;

import app.reporting.v1.tracking.EventTracker;

/**
 * Scroll-to-end event. A null keyword is reported as "default" by PageScrolledEndKeywordEvent.
 */
public final class PageScrolledToEndEvent extends w0.w.c.l implements w0.w.b.l {
    public final String keyword;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        w0.w.c.k.e(eventTracker2, "$receiver");
        eventTracker2.trackDefault("page scrolled to the end", new PageScrolledEndKeywordEvent(this));
        return w0.p.a;
    }

    public PageScrolledToEndEvent(String str) {
        super(1);
        this.keyword = str;
    }
}
