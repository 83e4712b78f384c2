/*
 * Adds the single "channel" property, the slug of the viewed channel's name, to the "homefeed
 * viewed" event that HomefeedViewedEvent sends through trackDefault.
 */
package app.analytics.homefeed;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomefeedViewedDetails extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final HomefeedViewedEvent parent;

    public HomefeedViewedDetails(HomefeedViewedEvent parent) {
        super(1);
        this.parent = parent;
    }

    public Unit invoke(EventBuilder receiver) {
        EventBuilder receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        // Reads the channel from the parent event when the builder runs, not when this lambda is
        // created.
        receiver2.putProperty("channel", AppExtensionsKt.toSlug(this.parent.channel.getName()));
        return Unit.INSTANCE;
    }
}
