/*
 * A config function that checks its EventBuilder for null and adds nothing. trackDefaultOptional
 * uses it for mask bit 2, and the one-argument trackDefault uses it too.
 */
package app.reporting.v1.tracking;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyEventConfig extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptyEventConfig INSTANCE = new EmptyEventConfig();

    @Override
	public Object invoke(Object receiver) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EventBuilder) receiver, "$receiver");
		return Unit.INSTANCE;
	}

    public EmptyEventConfig() {
		super(1);
	}
}
