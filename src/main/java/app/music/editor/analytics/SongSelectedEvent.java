/*
 * Records the "edit page song selected" event when invoked with an EventTracker;
 * SongSelectedProperties adds the track id and the channel. Returns Unit, and a null tracker fails
 * the not-null check before anything is tracked.
 */
package app.music.editor.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongSelectedEvent extends Lambda implements Function1 {
    public final ChannelInfo channelInfo;
    public final String trackId;

    public SongSelectedEvent(ChannelInfo channelInfo, String trackId) {
        super(1);
        this.channelInfo = channelInfo;
        this.trackId = trackId;
    }

    @Override
    public Object invoke(Object o) {
        EventTracker tracker = (EventTracker) o;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("edit page song selected", new SongSelectedProperties(this));
        return Unit.INSTANCE;
    }
}
