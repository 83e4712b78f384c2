package app.reporting.v1.events;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.l;

public final class SessionStartLog extends l implements w0.w.b.l {
    public static final SessionStartLog INSTANCE = new SessionStartLog();

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		w0.w.c.k.e(receiver1, "$receiver");
        // Mask bit 2 swaps the null config for EmptyEventConfig; the event carries no properties.
        EventTracker.trackDefaultOptional(receiver1, "session starts", null, 2);
		return p.a;
	}

    public SessionStartLog() {
		super(1);
	}
}
