/*
 * Receiver lambda that records a "successful search results loaded" event on an EventTracker. It
 * attaches a SuccessfulSearchResultsProps that reads keyword and mediaType back from this block.
 */
package app.search.analytics;

import media.source.MediaType;
import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessfulSearchResultsBlock extends Lambda implements Function1 {
    /**
     * Sent as the keyword property exactly as given.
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
        eventTracker.trackDefault("successful search results loaded", new SuccessfulSearchResultsProps(this));
        return Unit.INSTANCE;
    }

    public SuccessfulSearchResultsBlock(String keyword, MediaType mediaType) {
        super(1);
        this.keyword = keyword;
        this.mediaType = mediaType;
    }
}
