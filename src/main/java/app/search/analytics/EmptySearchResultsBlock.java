/*
 * Receiver lambda that records an "empty search results loaded" event on an EventTracker. It hands
 * the tracker an EmptySearchResultsProps that reads keyword and mediaType back from this block.
 */
package app.search.analytics;

import media.source.MediaType;
import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptySearchResultsBlock extends Lambda implements Function1 {
    /**
     * Sent as the keyword property exactly as given, without toString.
     */
    public final String keyword;
    /**
     * Sent as the mediaType property via toString.
     */
    public final MediaType mediaType;

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("empty search results loaded", new EmptySearchResultsProps(this));
        return Unit.INSTANCE;
    }

    public EmptySearchResultsBlock(String keyword, MediaType mediaType) {
        super(1);
        this.keyword = keyword;
        this.mediaType = mediaType;
    }
}
