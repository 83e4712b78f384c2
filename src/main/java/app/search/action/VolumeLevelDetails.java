/*
 * Fills the volume property of a volume adjustment event from the muted flag of the
 * VolumeAdjustClickedEvent that created it.
 */
package app.search.action;

import app.reporting.v1.tracking.EventBuilder;

public final class VolumeLevelDetails extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VolumeAdjustClickedEvent source;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        // There are only two possible values: true gives "mute" and false gives "high". No actual
        // volume amount is recorded.
        eventBuilder2.putProperty("volumeLevel", this.source.muted ? "mute" : "high");
        return kotlin.Unit.INSTANCE;
    }

    public VolumeLevelDetails(VolumeAdjustClickedEvent volumeAdjustClickedEvent) {
        super(1);
        this.source = volumeAdjustClickedEvent;
    }
}
