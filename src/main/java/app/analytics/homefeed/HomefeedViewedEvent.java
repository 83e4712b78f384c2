/*
 * Reports a home-feed view three times in turn: first to the default tracker with the channel slug
 * as a property, then through trackAppsFlyerOptional with the bare event name, then through
 * trackIterableOptional with an event name built from the channel.
 */
package app.analytics.homefeed;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventTracker;
import com.renbetix.server.sync.model.media.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomefeedViewedEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final Channel channel;

    public HomefeedViewedEvent(Channel channel) {
        super(1);
        this.channel = channel;
    }

    public Unit invoke(EventTracker receiver) {
        EventTracker receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        receiver2.trackDefault("homefeed viewed", new HomefeedViewedDetails(this));
        EventTracker.trackAppsFlyerOptional$default(receiver2, "homefeed viewed", null, 2);
        // The name is "visit_" + slug + "_android"; if toSlug returned "news", the name sent would
        // be "visit_news_android".
        StringBuilder sb = new StringBuilder();
        sb.append("visit_");
        String name = this.channel.getName();
        sb.append(AppExtensionsKt.toSlug(name));
        sb.append("_android");
        EventTracker.trackIterableOptional$default(receiver2, sb.toString(), null, 2);
        return Unit.INSTANCE;
    }
}
