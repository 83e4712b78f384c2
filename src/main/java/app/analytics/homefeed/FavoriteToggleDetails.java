/*
 * Builds the properties shared by both favorite-toggle events: it first copies the video's default
 * event properties into the builder, then adds the channel slug under "channel".
 */
package app.analytics.homefeed;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteToggleDetails extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final FavoriteToggledEvent toggle;

    public FavoriteToggleDetails(FavoriteToggledEvent toggle) {
        super(1);
        this.toggle = toggle;
    }

    public Unit invoke(EventBuilder receiver) {
        EventBuilder receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        // defaultEventProperties works from the video alone; the channel is added separately from
        // the event's own channel field.
        receiver2.addProperties(AppExtensionsKt.defaultEventProperties(this.toggle.video));
        receiver2.putProperty("channel", AppExtensionsKt.toSlug(this.toggle.channel.getName()));
        return Unit.INSTANCE;
    }
}
