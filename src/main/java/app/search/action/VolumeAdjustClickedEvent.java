package app.search.action;

import app.reporting.v1.tracking.EventTracker;

/**
 * Volume control click. The muted flag is the only data, and VolumeLevelDetails turns it into
 * "mute" or "high".
 */
public final class VolumeAdjustClickedEvent extends w0.w.c.l implements w0.w.b.l {
    public final boolean muted;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        w0.w.c.k.e(eventTracker2, "$receiver");
        eventTracker2.trackDefault("video volume adjustment clicked", new VolumeLevelDetails(this));
        return w0.p.a;
    }

    public VolumeAdjustClickedEvent(boolean z) {
        super(1);
        this.muted = z;
    }
}
