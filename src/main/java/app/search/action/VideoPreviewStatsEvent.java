/*
 * Fills the properties of the auto video preview event from the AutoVideoPreviewEvent that created
 * it. It adds the video's default properties, then puts "watchingDuration" and "timeToLoad" as
 * long values.
 */
package app.search.action;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;

public final class VideoPreviewStatsEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AutoVideoPreviewEvent playback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        eventBuilder2.addProperties(AppExtensionsKt.defaultEventProperties(this.playback.video));
        // The two timing values are put after the default map, in this order. The units are those
        // the caller passed in.
        eventBuilder2.putProperty("watchingDuration", this.playback.watchingDuration);
        eventBuilder2.putProperty("timeToLoad", this.playback.timeToLoad);
        return kotlin.Unit.INSTANCE;
    }

    public VideoPreviewStatsEvent(AutoVideoPreviewEvent autoVideoPreviewEvent) {
        super(1);
        this.playback = autoVideoPreviewEvent;
    }
}
