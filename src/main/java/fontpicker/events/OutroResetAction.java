/*
 * Stateless builder action shared through INSTANCE. It calls tagPlatform on the event builder and
 * sets nothing else, so TextStyleSelectedEvent can reuse the one instance.
 */
package fontpicker.events;

import app.reporting.v1.tracking.EventBuilder;
import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutroResetAction extends Lambda implements kotlin.jvm.functions.Function1 {
	public static final OutroResetAction INSTANCE = new OutroResetAction();

	@Override
	public Object invoke(Object obj) {
		EventBuilder eventBuilder = (EventBuilder) obj;
		Intrinsics.checkNotNullParameter(eventBuilder, "$receiver");
		AppExtensionsKt.tagPlatform(eventBuilder);
		return Unit.INSTANCE;
	}

	public OutroResetAction() {
		super(1);
	}
}
