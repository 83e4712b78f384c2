package app.search.action;

import app.reporting.v1.tracking.EventBuilder;
import java.util.Locale;

public final class PageScrolledKeywordEvent extends w0.w.c.l implements w0.w.b.l {
    public final PageScrolledEvent source;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        w0.w.c.k.e(eventBuilder2, "$receiver");
        String str = this.source.keyword;
        w0.i[] iVarArr = new w0.i[2];
        // A null keyword is reported as "default" in both properties.
        if (str == null) {
            str = "default";
        }
        iVarArr[0] = new w0.i("keyword", str);
        String str2 = this.source.keyword;
        if (str2 == null) {
            str2 = "default";
        }
        // Lowercasing follows the device locale, so results can differ by locale.
        String lowerCase = str2.toLowerCase(Locale.getDefault());
        iVarArr[1] = new w0.i("LC keyword", lowerCase);
        // Unlike the search loading events, no pageType or where properties are added.
        eventBuilder2.addProperties(w0.r.f.t(iVarArr));
        return w0.p.a;
    }

    public PageScrolledKeywordEvent(PageScrolledEvent pageScrolledEvent) {
        super(1);
        this.source = pageScrolledEvent;
    }
}
