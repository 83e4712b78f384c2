package app.reporting.v1.events;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.l;

public final class VolumeMuteClickEvent extends l implements w0.w.b.l {
    public static final VolumeMuteClickEvent INSTANCE = new VolumeMuteClickEvent();

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		w0.w.c.k.e(receiver1, "$receiver");
        // Same event name as VolumeHighClickEvent; only the volumeLevel property tells mute from
        // high.
        receiver1.trackDefault("video volume adjustment clicked", VolumeMuteProps.INSTANCE);
		return p.a;
	}

    public VolumeMuteClickEvent() {
		super(1);
	}
}
