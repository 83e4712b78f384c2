package app.network.call.operator;

import w0.p;
import w0.w.c.l;

/**
 * Default attempt listener that does nothing.
 */
public final class IgnoreAttemptListener extends l implements w0.w.b.l {

	/**
	 * Shared instance; it holds no state.
	 */
	public static final IgnoreAttemptListener instance = new IgnoreAttemptListener();

	public IgnoreAttemptListener() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		((Number) o).longValue();
		return p.a;
	}
}
