/*
 * Turns the volume event's muted flag into the "volumeLevel" property of the event being built.
 */
package app.analytics.homefeed;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VolumeDetails extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final VolumeAdjustedEvent parent;

    public VolumeDetails(VolumeAdjustedEvent parent) {
        super(1);
        this.parent = parent;
    }

    public Unit invoke(EventBuilder receiver) {
        EventBuilder receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        // Only two values exist: muted=true gives "mute" and muted=false gives "high"; no
        // in-between level is ever reported.
        receiver2.putProperty("volumeLevel", this.parent.muted ? "mute" : "high");
        return Unit.INSTANCE;
    }
}
