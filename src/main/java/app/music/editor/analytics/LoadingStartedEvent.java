/*
 * Records the "edit page music loading starts" event when invoked with an EventTracker;
 * LoadingStartedProperties adds the channel as its single property. A null tracker fails the
 * not-null check and nothing is tracked.
 */
package app.music.editor.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStartedEvent extends Lambda implements Function1 {
    public final ChannelInfo channelInfo;

    public LoadingStartedEvent(ChannelInfo channelInfo) {
        super(1);
        this.channelInfo = channelInfo;
    }

    @Override
    public Object invoke(Object o) {
        EventTracker tracker = (EventTracker) o;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("edit page music loading starts", new LoadingStartedProperties(this));
        return Unit.INSTANCE;
    }
}
