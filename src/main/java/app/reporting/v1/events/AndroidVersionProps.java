/*
 * A shared function that queues one ITERABLE-type event named version_android on the given
 * EventTracker, with its properties filled in by VersionProps.
 */
package app.reporting.v1.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AndroidVersionProps extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final AndroidVersionProps INSTANCE = new AndroidVersionProps();

    @Override
	public Object invoke(Object receiver) {
		EventTracker receiver1 = (EventTracker) receiver;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver1, "$receiver");
        receiver1.trackIterable("version_android", VersionProps.INSTANCE);
		return Unit.INSTANCE;
	}

    public AndroidVersionProps() {
		super(1);
	}
}
