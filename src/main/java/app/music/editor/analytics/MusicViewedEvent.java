/*
 * Records the "edit page music viewed" event when invoked with an EventTracker;
 * MusicViewedProperties adds the channel as its single property. A null tracker fails the not-null
 * check and nothing is tracked.
 */
package app.music.editor.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MusicViewedEvent extends Lambda implements Function1 {
    public final ChannelInfo channelInfo;

    public MusicViewedEvent(ChannelInfo channelInfo) {
        super(1);
        this.channelInfo = channelInfo;
    }

    @Override
    public Object invoke(Object o) {
        EventTracker tracker = (EventTracker) o;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("edit page music viewed", new MusicViewedProperties(this));
        return Unit.INSTANCE;
    }
}
