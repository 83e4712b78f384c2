package app.reporting.v1.tracking;

import w0.p;
import w0.w.c.l;

public final class DefaultEventConfig extends l implements w0.w.b.l {
    public static final DefaultEventConfig INSTANCE = new DefaultEventConfig();

    @Override
	public Object invoke(Object receiver) {
		w0.w.c.k.e((EventBuilder) receiver, "$receiver");
		return p.a;
	}

    public DefaultEventConfig() {
		super(1);
	}
}
