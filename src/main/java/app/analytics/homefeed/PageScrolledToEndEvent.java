/*
 * Reports that the user reached the end of a home-feed page: invoke sends "page scrolled to the
 * end" with a details lambda that adds the channel slug.
 */
package app.analytics.homefeed;

import app.reporting.v1.tracking.EventTracker;
import com.renbetix.server.sync.model.media.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageScrolledToEndEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final Channel channel;

    public PageScrolledToEndEvent(Channel channel) {
        super(1);
        this.channel = channel;
    }

    public Unit invoke(EventTracker receiver) {
        EventTracker receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        // A new details lambda is made per call, and it reads the channel back from this event
        // when the builder runs.
        receiver2.trackDefault("page scrolled to the end", new PageScrolledToEndDetails(this));
        return Unit.INSTANCE;
    }
}
