/*
 * Sends the "page scrolled" event, passing a PageScrolledKeywordEvent built on this object so that
 * the callback can read the keyword from it.
 */
package app.search.action;

import app.reporting.v1.tracking.EventTracker;

public final class PageScrolledEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String keyword;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        eventTracker2.trackDefault("page scrolled", new PageScrolledKeywordEvent(this));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The keyword may be null; the keyword callback puts "default" in its place.
     */
    public PageScrolledEvent(String str) {
        super(1);
        this.keyword = str;
    }
}
