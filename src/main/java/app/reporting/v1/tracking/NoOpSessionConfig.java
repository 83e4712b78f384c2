package app.reporting.v1.tracking;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpSessionConfig extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpSessionConfig INSTANCE = new NoOpSessionConfig();

    @Override
	public Object invoke(Object receiver) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EventBuilder) receiver, "$receiver");
		return Unit.INSTANCE;
	}

    public NoOpSessionConfig() {
		super(1);
	}
}
