/*
 * A shared function that queues a DEFAULT-type event named "session ends" with no properties.
 * SystemEventsObserver sends it on lifecycle ordinal 4.
 */
package app.reporting.v1.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SessionEndLog extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final SessionEndLog INSTANCE = new SessionEndLog();

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver1, "$receiver");
        // Mask 2 sets bit 2, so trackDefaultOptional replaces the null config with
        // EmptyEventConfig.
        EventTracker.trackDefaultOptional(receiver1, "session ends", null, 2);
		return Unit.INSTANCE;
	}

    public SessionEndLog() {
		super(1);
	}
}
