/*
 * Adds a search query to an analytics EventBuilder, taking it from either a SearchResultsEvent or
 * a VideoResultsLoadedEvent held in the query field. Mode 0 records the query as typed and
 * lowercased under two keys. Mode 1 tags the platform and records the raw query.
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
import app.search.action.SearchResultsEvent;
import app.search.action.VideoResultsLoadedEvent;

public class SearchQueryAnalyticsAction extends Lambda implements Function1 {
    public final int mode;
    public final Object query;

    public SearchQueryAnalyticsAction(int mode, Object query) {
        super(1);
        this.mode = mode;
        this.query = query;
    }

    /**
     * Anything that is not a SearchResultsEvent is cast to VideoResultsLoadedEvent. Another type
     * therefore throws ClassCastException, and a null source passes the cast but throws
     * NullPointerException when its field is read.
     */
    private static String queryOf(Object source) {
        return source instanceof SearchResultsEvent ? ((SearchResultsEvent) source).query : ((VideoResultsLoadedEvent) source).query;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Any mode other than 0 or 1 throws NullPointerException.
        switch (mode) {
            case 0:
                EventBuilder buildFromConfig = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig, "$receiver");
                String query = queryOf(this.query);
                Pair[] pairArr = new Pair[2];
                // A null query becomes "default", so the ternary that follows always returns query
                // unchanged.
                if (query == null) {
                    query = "default";
                }
                pairArr[0] = new Pair("keyword", query);
                String charSequence = query == null ? "default" : query;
                // The default locale decides the lowercasing, so the LC keyword value can differ
                // between devices for the same query.
                Locale locale = Locale.getDefault();
                Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
                String lowerCase = charSequence.toLowerCase(locale);
                Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                pairArr[1] = new Pair("LC keyword", lowerCase);
                // Both keys go in through a single addProperties call, taken from the two-entry
                // map.
                buildFromConfig.addProperties(MapsKt.mapOf(pairArr));
                return unit;
            case 1:
                EventBuilder buildFromConfig2 = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig2, "$receiver");
                AppExtensionsKt.tagPlatform(buildFromConfig2);
                // queryOf is evaluated again here with no "default" substitution, so a null query
                // is written as null.
                buildFromConfig2.putProperty("query", queryOf(this.query));
                return unit;
            default:
                throw null;
        }
    }
}
