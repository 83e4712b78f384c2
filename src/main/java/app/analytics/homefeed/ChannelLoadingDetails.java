/*
 * Fills the properties of a "homefeed loading starts" event: run against an EventBuilder, it puts
 * the slug of the loading event's channel name under "channel".
 */
package app.analytics.homefeed;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelLoadingDetails extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final HomefeedLoadingEvent loading;

    public ChannelLoadingDetails(HomefeedLoadingEvent loading) {
        super(1);
        this.loading = loading;
    }

    public Unit invoke(EventBuilder receiver) {
        EventBuilder receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        // The channel is read through the event only when this lambda runs, so the event's channel
        // must be non-null by then.
        receiver2.putProperty("channel", AppExtensionsKt.toSlug(this.loading.channel.getName()));
        return Unit.INSTANCE;
    }
}
