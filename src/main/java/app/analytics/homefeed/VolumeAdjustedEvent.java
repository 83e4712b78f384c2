/*
 * Reports a tap on the video volume control: it holds a muted flag and sends "video volume
 * adjustment clicked" with a VolumeDetails that maps that flag to a level.
 */
package app.analytics.homefeed;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VolumeAdjustedEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final boolean muted;

    public VolumeAdjustedEvent(boolean muted) {
        super(1);
        this.muted = muted;
    }

    public Unit invoke(EventTracker receiver) {
        EventTracker receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        receiver2.trackDefault("video volume adjustment clicked", new VolumeDetails(this));
        return Unit.INSTANCE;
    }
}
