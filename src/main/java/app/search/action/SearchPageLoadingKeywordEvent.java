package app.search.action;

import app.reporting.v1.tracking.EventBuilder;
import java.util.Locale;

public final class SearchPageLoadingKeywordEvent extends w0.w.c.l implements w0.w.b.l {
    public final SearchPageLoadingStartsEvent source;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        w0.w.c.k.e(eventBuilder2, "$receiver");
        String str = this.source.keyword;
        w0.i[] iVarArr = new w0.i[2];
        // A null keyword falls back to "default" for both properties, the same as for a literal
        // "default" keyword.
        if (str == null) {
            str = "default";
        }
        iVarArr[0] = new w0.i("keyword", str);
        String str2 = this.source.keyword;
        if (str2 == null) {
            str2 = "default";
        }
        // Depends on the device locale, so "LC keyword" can vary by locale for the same input.
        String lowerCase = str2.toLowerCase(Locale.getDefault());
        iVarArr[1] = new w0.i("LC keyword", lowerCase);
        eventBuilder2.addProperties(w0.r.f.t(iVarArr));
        // The same fixed pageType and where values as SearchLoadedKeywordEvent.
        eventBuilder2.addProperties(w0.r.f.t(new w0.i("pageType", "create"), new w0.i("where", "create")));
        return w0.p.a;
    }

    public SearchPageLoadingKeywordEvent(SearchPageLoadingStartsEvent searchPageLoadingStartsEvent) {
        super(1);
        this.source = searchPageLoadingStartsEvent;
    }
}
