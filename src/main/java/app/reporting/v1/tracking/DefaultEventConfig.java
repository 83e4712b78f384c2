/*
 * A config function that only checks its EventBuilder for null and adds nothing.
 * trackAppsFlyerOptional uses it when mask bit 2 is set.
 */
package app.reporting.v1.tracking;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DefaultEventConfig extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final DefaultEventConfig INSTANCE = new DefaultEventConfig();

    @Override
	public Object invoke(Object receiver) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EventBuilder) receiver, "$receiver");
		return Unit.INSTANCE;
	}

    public DefaultEventConfig() {
		super(1);
	}
}
