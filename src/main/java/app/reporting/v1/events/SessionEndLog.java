package app.reporting.v1.events;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.l;

public final class SessionEndLog extends l implements w0.w.b.l {
    public static final SessionEndLog INSTANCE = new SessionEndLog();

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		w0.w.c.k.e(receiver1, "$receiver");
        // Mask bit 2 replaces the null config with EmptyEventConfig, so the event has only its
        // name.
        EventTracker.trackDefaultOptional(receiver1, "session ends", null, 2);
		return p.a;
	}

    public SessionEndLog() {
		super(1);
	}
}
