/*
 * A shared function that queues a DEFAULT-type "video volume adjustment clicked" event, with
 * volumeLevel high set through VolumeHighProps. It is sent on each volume rise.
 */
package app.reporting.v1.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class VolumeHighClickEvent extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final VolumeHighClickEvent INSTANCE = new VolumeHighClickEvent();

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver1, "$receiver");
        // The mute event uses the same name, so only volumeLevel tells the two apart.
        receiver1.trackDefault("video volume adjustment clicked", VolumeHighProps.INSTANCE);
		return Unit.INSTANCE;
	}

    public VolumeHighClickEvent() {
		super(1);
	}
}
