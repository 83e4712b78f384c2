/*
 * A shared function that queues a DEFAULT-type event named "session starts" with no properties.
 * SystemEventsObserver sends it on lifecycle ordinal 1.
 */
package app.reporting.v1.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SessionStartLog extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final SessionStartLog INSTANCE = new SessionStartLog();

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver1, "$receiver");
        // Mask 2 makes trackDefaultOptional use EmptyEventConfig in place of the null config.
        EventTracker.trackDefaultOptional(receiver1, "session starts", null, 2);
		return Unit.INSTANCE;
	}

    public SessionStartLog() {
		super(1);
	}
}
