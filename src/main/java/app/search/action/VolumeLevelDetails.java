package app.search.action;

import app.reporting.v1.tracking.EventBuilder;

public final class VolumeLevelDetails extends w0.w.c.l implements w0.w.b.l {
    public final VolumeAdjustClickedEvent source;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        w0.w.c.k.e(eventBuilder2, "$receiver");
        // Only two values are ever sent, "mute" or "high"; intermediate volume levels are not
        // reported.
        eventBuilder2.putProperty("volumeLevel", this.source.muted ? "mute" : "high");
        return w0.p.a;
    }

    public VolumeLevelDetails(VolumeAdjustClickedEvent volumeAdjustClickedEvent) {
        super(1);
        this.source = volumeAdjustClickedEvent;
    }
}
