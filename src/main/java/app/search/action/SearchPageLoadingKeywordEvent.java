/*
 * Fills the properties of the "search page loading starts" event. The keyword comes from the
 * SearchPageLoadingStartsEvent that created this callback and is added as given and in lowercase,
 * then the constant page properties follow. When the keyword is null, "default" stands in for both
 * keyword values.
 */
package app.search.action;

import app.reporting.v1.tracking.EventBuilder;
import java.util.Locale;

public final class SearchPageLoadingKeywordEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SearchPageLoadingStartsEvent source;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        String str = this.source.keyword;
        kotlin.Pair[] iVarArr = new kotlin.Pair[2];
        // Falling back before building the pair keeps the property from being null.
        if (str == null) {
            str = "default";
        }
        iVarArr[0] = new kotlin.Pair("keyword", str);
        // This read has its own separate fallback. For example, "Music" gives Music and music, and
        // null gives default and default.
        String str2 = this.source.keyword;
        if (str2 == null) {
            str2 = "default";
        }
        // The lowercase form uses the device's default locale, so it can differ between locales.
        String lowerCase = str2.toLowerCase(Locale.getDefault());
        iVarArr[1] = new kotlin.Pair("LC keyword", lowerCase);
        eventBuilder2.addProperties(kotlin.collections.MapsKt.mapOf(iVarArr));
        // These are added after the keyword pair; both keys get the constant "create".
        eventBuilder2.addProperties(kotlin.collections.MapsKt.mapOf(new kotlin.Pair("pageType", "create"), new kotlin.Pair("where", "create")));
        return kotlin.Unit.INSTANCE;
    }

    public SearchPageLoadingKeywordEvent(SearchPageLoadingStartsEvent searchPageLoadingStartsEvent) {
        super(1);
        this.source = searchPageLoadingStartsEvent;
    }
}
