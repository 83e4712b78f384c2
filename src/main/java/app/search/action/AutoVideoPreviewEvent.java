/*
 * Tracks an automatic video preview by sending the "auto video preview playing" event. It passes a
 * VideoPreviewStatsEvent built on this object, so the properties callback can read the video and
 * both timings back from these fields.
 */
package app.search.action;

import app.reporting.v1.tracking.EventTracker;
import com.renbetix.server.sync.model.media.CollectionVideo;

public final class AutoVideoPreviewEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CollectionVideo video;
    public final long timeToLoad;
    public final long watchingDuration;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        eventTracker2.trackDefault("auto video preview playing", new VideoPreviewStatsEvent(this));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The second argument becomes watchingDuration and the third becomes timeToLoad, which is the
     * reverse of the order the fields are declared in.
     */
    public AutoVideoPreviewEvent(CollectionVideo collectionVideo, long j, long j2) {
        super(1);
        this.video = collectionVideo;
        this.watchingDuration = j;
        this.timeToLoad = j2;
    }
}
