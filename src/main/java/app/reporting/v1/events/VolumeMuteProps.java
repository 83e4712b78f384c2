package app.reporting.v1.events;

import app.reporting.v1.tracking.EventBuilder;

import w0.p;
import w0.w.c.l;

/**
 * Marks the shared volume adjustment event as mute; volumeLevel is its only distinguishing field.
 */
public final class VolumeMuteProps extends l implements w0.w.b.l {
    public static final VolumeMuteProps INSTANCE = new VolumeMuteProps();

    @Override
	public Object invoke(Object receiver) {
		EventBuilder receiver1 = (EventBuilder) receiver;
		w0.w.c.k.e(receiver1, "$receiver");
        receiver1.putProperty("volumeLevel", "mute");
		return p.a;
	}

    public VolumeMuteProps() {
		super(1);
	}
}
