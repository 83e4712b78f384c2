package app.reporting.v1.tracking;

import w0.p;
import w0.w.c.l;

/**
 * Adds no properties, so the event keeps only its name.
 */
public final class NoOpEventConfig extends l implements w0.w.b.l {
    public static final NoOpEventConfig INSTANCE = new NoOpEventConfig();

    @Override
	public Object invoke(Object receiver) {
		w0.w.c.k.e((EventBuilder) receiver, "$receiver");
		return p.a;
	}

    public NoOpEventConfig() {
		super(1);
	}
}
