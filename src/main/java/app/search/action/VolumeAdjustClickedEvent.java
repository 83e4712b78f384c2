/*
 * Tracks a click on the video volume control. It sends "video volume adjustment clicked" with a
 * VolumeLevelDetails that reads the muted flag from this object.
 */
package app.search.action;

import app.reporting.v1.tracking.EventTracker;

public final class VolumeAdjustClickedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean muted;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        eventTracker2.trackDefault("video volume adjustment clicked", new VolumeLevelDetails(this));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The flag is the only state here; the properties callback maps it to a volume level.
     */
    public VolumeAdjustClickedEvent(boolean z) {
        super(1);
        this.muted = z;
    }
}
