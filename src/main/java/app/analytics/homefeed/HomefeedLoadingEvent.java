/*
 * Marks the start of home-feed loading for one channel: invoke reports "homefeed loading starts"
 * and passes a ChannelLoadingDetails that reads this event's channel to add the channel slug.
 */
package app.analytics.homefeed;

import app.reporting.v1.tracking.EventTracker;
import com.renbetix.server.sync.model.media.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomefeedLoadingEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final Channel channel;

    public HomefeedLoadingEvent(Channel channel) {
        super(1);
        // Kept so the details lambda can read it later, when it must be non-null.
        this.channel = channel;
    }

    public Unit invoke(EventTracker receiver) {
        EventTracker receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        receiver2.trackDefault("homefeed loading starts", new ChannelLoadingDetails(this));
        return Unit.INSTANCE;
    }
}
