/*
 * Receiver lambda that records a "search submitted from search box" event on an EventTracker. The
 * properties come from a SearchSubmittedProps that reads keyword, type and method back from this
 * block.
 */
package app.search.analytics;

import media.source.MediaType;
import app.reporting.v1.tracking.EventTracker;
import com.talvelia.promo.events.WritingMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchSubmittedBlock extends Lambda implements Function1 {
    public final String keyword;
    /**
     * Emitted under a key taken from WritingMethod.Companion, not under a fixed literal.
     */
    public final WritingMethod method;
    public final MediaType type;

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("search submitted from search box", new SearchSubmittedProps(this));
        return Unit.INSTANCE;
    }

    /**
     * The parameter order is keyword, mediaType, writingMethod, and SearchAnalytics relies on that
     * order.
     */
    public SearchSubmittedBlock(String keyword, MediaType mediaType, WritingMethod writingMethod) {
        super(1);
        this.keyword = keyword;
        this.type = mediaType;
        this.method = writingMethod;
    }
}
