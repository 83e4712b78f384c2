package app.search.action;

import app.reporting.v1.tracking.EventBuilder;
import java.util.Locale;

public final class SearchLoadedKeywordEvent extends w0.w.c.l implements w0.w.b.l {
    public final SearchLoadedEvent source;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        w0.w.c.k.e(eventBuilder2, "$receiver");
        String str = this.source.keyword;
        w0.i[] iVarArr = new w0.i[2];
        // A null keyword is sent as "default" in both properties, so it looks the same as a
        // literal "default" search.
        if (str == null) {
            str = "default";
        }
        iVarArr[0] = new w0.i("keyword", str);
        String str2 = this.source.keyword;
        if (str2 == null) {
            str2 = "default";
        }
        // Lowercasing uses the device locale, so "LC keyword" for one keyword can differ between
        // locales.
        String lowerCase = str2.toLowerCase(Locale.getDefault());
        iVarArr[1] = new w0.i("LC keyword", lowerCase);
        eventBuilder2.addProperties(w0.r.f.t(iVarArr));
        eventBuilder2.addProperties(w0.r.f.t(new w0.i("pageType", "create"), new w0.i("where", "create")));
        return w0.p.a;
    }

    public SearchLoadedKeywordEvent(SearchLoadedEvent searchLoadedEvent) {
        super(1);
        this.source = searchLoadedEvent;
    }
}
