/*
 * Reports that a home-feed page was scrolled: invoke sends "page scrolled" with a
 * PageScrolledDetails that reads this event's channel for the "channel" property.
 */
package app.analytics.homefeed;

import app.reporting.v1.tracking.EventTracker;
import com.renbetix.server.sync.model.media.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageScrolledEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final Channel channel;

    public PageScrolledEvent(Channel channel) {
        super(1);
        this.channel = channel;
    }

    public Unit invoke(EventTracker receiver) {
        EventTracker receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        // Each invoke reports once, with a fresh details lambda pointing back at this event.
        receiver2.trackDefault("page scrolled", new PageScrolledDetails(this));
        return Unit.INSTANCE;
    }
}
