package app.reporting.v1.events;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.l;

public final class AndroidVersionProps extends l implements w0.w.b.l {
    public static final AndroidVersionProps INSTANCE = new AndroidVersionProps();

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		w0.w.c.k.e(receiver1, "$receiver");
        // Records a version_android event through trackIterable whose only property is the
        // version_number from VersionProps.
        receiver1.trackIterable("version_android", VersionProps.INSTANCE);
		return p.a;
	}

    public AndroidVersionProps() {
		super(1);
	}
}
