/*
 * Reports that a video could not be played: it holds the video and its channel and, when run,
 * sends "unable to play video error" with a PlaybackErrorDetails that turns both into properties.
 */
package app.analytics.homefeed;

import app.reporting.v1.tracking.EventTracker;
import com.renbetix.server.sync.model.media.Channel;
import com.renbetix.server.sync.model.media.CollectionVideo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaybackErrorEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final Channel channel;
    public final CollectionVideo video;

    public PlaybackErrorEvent(CollectionVideo video, Channel channel) {
        super(1);
        this.video = video;
        this.channel = channel;
    }

    public Unit invoke(EventTracker receiver) {
        EventTracker receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        // No error message or cause is reported; the properties come only from the video and the
        // channel.
        receiver2.trackDefault("unable to play video error", new PlaybackErrorDetails(this));
        return Unit.INSTANCE;
    }
}
