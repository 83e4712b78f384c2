/*
 * Adds search-submission details from a SearchSubmittedEvent to an analytics EventBuilder. Mode 0
 * records the keyword both as typed and lowercased, adds fixed pageType and where values of
 * "create", and records the writing method. Mode 1 tags the platform and records the raw keyword
 * as query.
 */
package unnamed;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reporting.v1.tracking.EventBuilder;
import app.ext.AppExtensionsKt;
import app.search.action.SearchSubmittedEvent;
import com.talvelia.promo.events.WritingMethod;

public final class SearchPageAnalyticsAction extends Lambda implements Function1 {
    public final int mode;
    public final Object source;

    public SearchPageAnalyticsAction(int mode, Object source) {
        super(1);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Any mode other than 0 or 1 throws NullPointerException.
        switch (mode) {
            case 0:
                EventBuilder buildFromConfig = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig, "$receiver");
                String query = ((SearchSubmittedEvent) source).keyword;
                Pair[] pairArr = new Pair[2];
                // A null keyword is replaced by the literal "default", so both keyword properties
                // are always strings. Since query is non-null from here on, the ternary below
                // always yields query itself.
                if (query == null) {
                    query = "default";
                }
                pairArr[0] = new Pair("keyword", query);
                String charSequence = query == null ? "default" : query;
                // Lowercasing uses the device's default locale, so the result can vary by locale;
                // for example, "Cats" becomes "cats" in common locales.
                Locale locale = Locale.getDefault();
                Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
                String lowerCase = charSequence.toLowerCase(locale);
                Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                pairArr[1] = new Pair("LC keyword", lowerCase);
                // mapOf over the two pairs builds a map with the keys keyword and LC keyword, and
                // both are added in one call.
                buildFromConfig.addProperties(MapsKt.mapOf(pairArr));
                buildFromConfig.addProperties(MapsKt.mapOf(new Pair("pageType", "create"), new Pair("where", "create")));
                // The key is the string form of the WritingMethod companion object, and the value
                // is the event's writingMethod as a string, so a null writingMethod throws here.
                buildFromConfig.putProperty(WritingMethod.Companion.toString(), ((SearchSubmittedEvent) source).writingMethod.toString());
                return unit;
            case 1:
                EventBuilder buildFromConfig2 = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig2, "$receiver");
                AppExtensionsKt.tagPlatform(buildFromConfig2);
                // Unlike mode 0, the keyword is passed as it is, so a null keyword is written as
                // null rather than as "default".
                buildFromConfig2.putProperty("query", ((SearchSubmittedEvent) source).keyword);
                return unit;
            default:
                throw null;
        }
    }
}
