/*
 * Supplies the properties for a channel selection event: the channel name turned into a slug under
 * "channel", and the gesture's label, "swipe" or "tap", under "gesture".
 */
package app.analytics.homefeed;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelSelectionDetails extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final ChannelSelectedEvent selection;

    public ChannelSelectionDetails(ChannelSelectedEvent selection) {
        super(1);
        this.selection = selection;
    }

    public Unit invoke(EventBuilder receiver) {
        EventBuilder receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        receiver2.putProperty("channel", AppExtensionsKt.toSlug(this.selection.channelName));
        // Only GestureType's two labels can appear here, and a null gesture would throw on this
        // read.
        receiver2.putProperty("gesture", this.selection.gesture.label);
        return Unit.INSTANCE;
    }
}
