package app.reporting.v1.tracking;

import w0.p;
import w0.w.c.l;

public final class NoOpTrackConfig extends l implements w0.w.b.l {
    public static final NoOpTrackConfig INSTANCE = new NoOpTrackConfig();

    @Override
	public Object invoke(Object receiver) {
		w0.w.c.k.e((EventBuilder) receiver, "$receiver");
		return p.a;
	}

    public NoOpTrackConfig() {
		super(1);
	}
}
