package app.reporting.v1.tracking;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Adds no properties, so the event keeps only its name.
 */
public final class NoOpEventConfig extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpEventConfig INSTANCE = new NoOpEventConfig();

    @Override
	public Object invoke(Object receiver) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EventBuilder) receiver, "$receiver");
		return Unit.INSTANCE;
	}

    public NoOpEventConfig() {
		super(1);
	}
}
