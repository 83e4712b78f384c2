package app.reporting.v1.events;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.l;

public final class VolumeHighClickEvent extends l implements w0.w.b.l {
    public static final VolumeHighClickEvent INSTANCE = new VolumeHighClickEvent();

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		w0.w.c.k.e(receiver1, "$receiver");
        // Same event name as VolumeMuteClickEvent; only the volumeLevel property tells high from
        // mute.
        receiver1.trackDefault("video volume adjustment clicked", VolumeHighProps.INSTANCE);
		return p.a;
	}

    public VolumeHighClickEvent() {
		super(1);
	}
}
