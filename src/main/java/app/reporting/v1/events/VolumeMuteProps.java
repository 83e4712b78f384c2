/*
 * Adds volumeLevel = "mute" to an EventBuilder. This is the only property of the mute click event.
 */
package app.reporting.v1.events;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class VolumeMuteProps extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final VolumeMuteProps INSTANCE = new VolumeMuteProps();

    @Override
	public Object invoke(Object receiver) {
		EventBuilder receiver1 = (EventBuilder) receiver;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver1, "$receiver");
        receiver1.putProperty("volumeLevel", "mute");
		return Unit.INSTANCE;
	}

    public VolumeMuteProps() {
		super(1);
	}
}
