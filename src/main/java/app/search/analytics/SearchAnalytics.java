/*
 * Singleton entry point that turns a search submission into an EventList. It null-checks all three
 * arguments and hands a SearchSubmittedBlock to AppExtensionsKt.buildFromConfig.
 */
package app.search.analytics;

import app.ext.AppExtensionsKt;
import media.source.MediaType;
import app.tracking.EventList;
import com.talvelia.promo.events.WritingMethod;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAnalytics {
    /**
     * The only instance; the class has no fields, so every caller shares it without any state.
     */
    public static final SearchAnalytics INSTANCE = new SearchAnalytics();

    public final EventList searchSubmitted(String keyword, MediaType type, WritingMethod method) {
        Intrinsics.checkParameterIsNotNull(keyword, "keyword");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(method, "method");
        // Runs only after all three checks pass, so the block never holds a null argument from
        // this path.
        return AppExtensionsKt.buildFromConfig(new SearchSubmittedBlock(keyword, type, method));
    }
}
