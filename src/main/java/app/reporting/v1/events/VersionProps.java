package app.reporting.v1.events;

import app.reporting.v1.tracking.EventBuilder;

import w0.p;
import w0.w.c.l;

/**
 * Tags an event with a fixed version_number; the value is a literal here, not read at runtime.
 */
public final class VersionProps extends l implements w0.w.b.l {
    public static final VersionProps INSTANCE = new VersionProps();

    @Override
	public Object invoke(Object receiver) {
		EventBuilder receiver1 = (EventBuilder) receiver;
		w0.w.c.k.e(receiver1, "$receiver");
        receiver1.putProperty("version_number", "1.30.1");
		return p.a;
	}

    public VersionProps() {
		super(1);
	}
}
