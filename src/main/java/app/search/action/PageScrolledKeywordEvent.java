/*
 * Fills the properties of the "page scrolled" event from the keyword of the PageScrolledEvent that
 * created it. It adds "keyword" as given and "LC keyword" in lowercase, and both use "default"
 * when the keyword is null.
 */
package app.search.action;

import app.reporting.v1.tracking.EventBuilder;
import java.util.Locale;

public final class PageScrolledKeywordEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PageScrolledEvent source;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        String str = this.source.keyword;
        kotlin.Pair[] iVarArr = new kotlin.Pair[2];
        // The fallback applies before the pair is built, so neither mapped value is null.
        if (str == null) {
            str = "default";
        }
        iVarArr[0] = new kotlin.Pair("keyword", str);
        // The keyword gets a separate fallback here. For example, "Dogs" gives Dogs and dogs, and
        // null gives default twice.
        String str2 = this.source.keyword;
        if (str2 == null) {
            str2 = "default";
        }
        // The result depends on the default locale, so one keyword can map to different lowercase
        // forms on different devices.
        String lowerCase = str2.toLowerCase(Locale.getDefault());
        iVarArr[1] = new kotlin.Pair("LC keyword", lowerCase);
        eventBuilder2.addProperties(kotlin.collections.MapsKt.mapOf(iVarArr));
        return kotlin.Unit.INSTANCE;
    }

    public PageScrolledKeywordEvent(PageScrolledEvent pageScrolledEvent) {
        super(1);
        this.source = pageScrolledEvent;
    }
}
