/*
 * Records the "edit page song played" event when invoked with an EventTracker, carrying the track
 * id, the timeToPlay value and the channel through SongPlayedProperties. Returns Unit, and a null
 * tracker fails the not-null check before anything is tracked.
 */
package app.music.editor.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongPlayedEvent extends Lambda implements Function1 {
    public final ChannelInfo channelInfo;
    public final String trackId;
    /**
     * A primitive long, so it can't be null and is always sent as a number.
     */
    public final long timeToPlay;

    public SongPlayedEvent(ChannelInfo channelInfo, String trackId, long timeToPlay) {
        super(1);
        this.channelInfo = channelInfo;
        this.trackId = trackId;
        this.timeToPlay = timeToPlay;
    }

    @Override
    public Object invoke(Object o) {
        EventTracker tracker = (EventTracker) o;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("edit page song played", new SongPlayedProperties(this));
        return Unit.INSTANCE;
    }
}
