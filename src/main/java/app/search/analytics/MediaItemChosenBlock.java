/*
 * Receiver lambda that records a "media item chosen" event on an EventTracker. It attaches a
 * MediaItemChosenProps that reads the type field from this block.
 */
package app.search.analytics;

import media.source.MediaType;
import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaItemChosenBlock extends Lambda implements Function1 {
    /**
     * Read only by MediaItemChosenProps, where it becomes the mediaType property.
     */
    public final MediaType type;

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("media item chosen", new MediaItemChosenProps(this));
        return Unit.INSTANCE;
    }

    public MediaItemChosenBlock(MediaType mediaType) {
        super(1);
        this.type = mediaType;
    }
}
