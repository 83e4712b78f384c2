/*
 * A shared builder function that adds one property, version_number, to an EventBuilder, set to a
 * fixed string literal. AndroidVersionProps uses it for version_android.
 */
package app.reporting.v1.events;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class VersionProps extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final VersionProps INSTANCE = new VersionProps();

    @Override
	public Object invoke(Object receiver) {
		EventBuilder receiver1 = (EventBuilder) receiver;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver1, "$receiver");
        receiver1.putProperty("version_number", "1.30.1");
		return Unit.INSTANCE;
	}

    public VersionProps() {
		super(1);
	}
}
