/*
 * No-op attempt callback used as RetryOperator's default: it reads the attempt value as a Number,
 * ignores it and returns Unit through one shared instance.
 */
package app.network.call.operator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default attempt listener that does nothing.
 */
public final class IgnoreAttemptListener extends Lambda implements Function1 {

	public static final IgnoreAttemptListener instance = new IgnoreAttemptListener();

	public IgnoreAttemptListener() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		((Number) o).longValue();
		return Unit.INSTANCE;
	}
}
