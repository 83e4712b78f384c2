/*
 * Receiver lambda that records a "media item replaced" event on an EventTracker. It passes a
 * MediaItemReplacedProps that reads both source and type back from this block.
 */
package app.search.analytics;

import media.source.MediaSource;
import media.source.MediaType;
import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaItemReplacedBlock extends Lambda implements Function1 {
    /**
     * Emitted under the key source, via toString.
     */
    public final MediaSource source;
    public final MediaType type;

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("media item replaced", new MediaItemReplacedProps(this));
        return Unit.INSTANCE;
    }

    /**
     * Argument order is type first, then source; swapping them would send each value under the
     * other key.
     */
    public MediaItemReplacedBlock(MediaType mediaType, MediaSource mediaSource) {
        super(1);
        this.type = mediaType;
        this.source = mediaSource;
    }
}
