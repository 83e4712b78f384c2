/*
 * Fills the properties of the "page scrolled to the end" event from the keyword of the
 * PageScrolledToEndEvent that created it. It adds "keyword" as given and "LC keyword" in
 * lowercase, and both use "default" when the keyword is null.
 */
package app.search.action;

import app.reporting.v1.tracking.EventBuilder;
import java.util.Locale;

public final class PageScrolledEndKeywordEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PageScrolledToEndEvent source;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        String str = this.source.keyword;
        kotlin.Pair[] iVarArr = new kotlin.Pair[2];
        // The fallback happens here, before the pair is built, so the mapped value is never null.
        if (str == null) {
            str = "default";
        }
        iVarArr[0] = new kotlin.Pair("keyword", str);
        // The field is read again and gets its own fallback, so both properties agree. For
        // example, "Cats" gives Cats and cats, and null gives default and default.
        String str2 = this.source.keyword;
        if (str2 == null) {
            str2 = "default";
        }
        // Lowercasing uses the device's default locale, so the same keyword can lowercase
        // differently from one locale to another.
        String lowerCase = str2.toLowerCase(Locale.getDefault());
        iVarArr[1] = new kotlin.Pair("LC keyword", lowerCase);
        eventBuilder2.addProperties(kotlin.collections.MapsKt.mapOf(iVarArr));
        return kotlin.Unit.INSTANCE;
    }

    public PageScrolledEndKeywordEvent(PageScrolledToEndEvent pageScrolledToEndEvent) {
        super(1);
        this.source = pageScrolledToEndEvent;
    }
}
