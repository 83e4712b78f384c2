/*
 * A singleton that builds the event list for a search submitted from the search box.
 */
package app.search.action;

import app.ext.AppExtensionsKt;
import app.tracking.EventList;
import com.talvelia.promo.events.WritingMethod;

public final class SearchEvents {
    public static final SearchEvents INSTANCE = new SearchEvents();

    public final EventList searchEvent(String str, WritingMethod writingMethod) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "keyword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writingMethod, "writingMethod");
        // Both arguments are checked first, so a null fails before anything is built. The
        // resulting SearchSubmittedEvent is then passed to buildFromConfig.
        return AppExtensionsKt.buildFromConfig(new SearchSubmittedEvent(str, writingMethod));
    }
}
