/*
 * A shared function that queues a DEFAULT-type "video volume adjustment clicked" event, with
 * volumeLevel mute set through VolumeMuteProps. It is sent when volume drops to 0.
 */
package app.reporting.v1.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class VolumeMuteClickEvent extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final VolumeMuteClickEvent INSTANCE = new VolumeMuteClickEvent();

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver1, "$receiver");
        // The high-volume event uses the same name, so only volumeLevel separates them.
        receiver1.trackDefault("video volume adjustment clicked", VolumeMuteProps.INSTANCE);
		return Unit.INSTANCE;
	}

    public VolumeMuteClickEvent() {
		super(1);
	}
}
