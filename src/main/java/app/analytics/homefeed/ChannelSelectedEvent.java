/*
 * Reports that a home-feed channel was picked: invoke sends "homefeed channel selected" to the
 * tracker, and the ChannelSelectionDetails it passes adds the channel slug and the gesture label
 * taken from this event's two fields.
 */
package app.analytics.homefeed;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelSelectedEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final String channelName;
    /**
     * Must be non-null by the time the details run, since its label is read without a check.
     */
    public final GestureType gesture;

    public ChannelSelectedEvent(String channelName, GestureType gesture) {
        super(1);
        this.channelName = channelName;
        this.gesture = gesture;
    }

    public Unit invoke(EventTracker receiver) {
        EventTracker receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        receiver2.trackDefault("homefeed channel selected", new ChannelSelectionDetails(this));
        return Unit.INSTANCE;
    }
}
