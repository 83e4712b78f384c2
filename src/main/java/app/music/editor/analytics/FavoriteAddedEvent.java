/*
 * Records the "audio added to favorites" event when invoked with an EventTracker, handing a
 * FavoriteAddedProperties built from this object so the track id and channel are added. Returns
 * Unit.
 */
package app.music.editor.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteAddedEvent extends Lambda implements Function1 {
    public final ChannelInfo channelInfo;
    public final String trackId;

    public FavoriteAddedEvent(ChannelInfo channelInfo, String trackId) {
        super(1);
        this.channelInfo = channelInfo;
        this.trackId = trackId;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that isn't an EventTracker fails this cast with ClassCastException before
        // the null check runs.
        EventTracker tracker = (EventTracker) o;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("audio added to favorites", new FavoriteAddedProperties(this));
        return Unit.INSTANCE;
    }
}
