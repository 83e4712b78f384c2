/*
 * Tracks a video that could not be played. It sends "unable to play video error" with a
 * VideoErrorDetailsEvent that reads this object's video to build the properties.
 */
package app.search.action;

import app.reporting.v1.tracking.EventTracker;
import com.renbetix.server.sync.model.media.CollectionVideo;

public final class VideoPlayErrorEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CollectionVideo video;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        eventTracker2.trackDefault("unable to play video error", new VideoErrorDetailsEvent(this));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The video stored here is the only data the error properties use.
     */
    public VideoPlayErrorEvent(CollectionVideo collectionVideo) {
        super(1);
        this.video = collectionVideo;
    }
}
