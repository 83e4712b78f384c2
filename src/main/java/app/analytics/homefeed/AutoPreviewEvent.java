/*
 * Records that an auto video preview started playing. The event holds the video, its channel and
 * two timing values. When run against an EventTracker it reports "auto video preview playing" with
 * a WatchingDurationDetails lambda, which reads those fields back into the event's properties.
 */
package app.analytics.homefeed;

import app.reporting.v1.tracking.EventTracker;
import com.renbetix.server.sync.model.media.Channel;
import com.renbetix.server.sync.model.media.CollectionVideo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoPreviewEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final Channel channel;
    public final long timeToLoad;
    public final long watchingDuration;
    public final CollectionVideo video;

    public AutoPreviewEvent(CollectionVideo video, Channel channel, long watchingDuration, long timeToLoad) {
        super(1);
        this.video = video;
        this.channel = channel;
        this.watchingDuration = watchingDuration;
        this.timeToLoad = timeToLoad;
    }

    public Unit invoke(EventTracker receiver) {
        EventTracker receiver2 = receiver;
        // The Kotlin null check throws at once if no tracker is passed, before anything is
        // reported.
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        receiver2.trackDefault("auto video preview playing", new WatchingDurationDetails(this));
        return Unit.INSTANCE;
    }
}
