/*
 * Event builder action for the font box closed event: it copies the outro flag of the
 * FontBoxClosedEvent that created it into the isOutro property.
 */
package fontpicker.events;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutroFlagSetter extends Lambda implements kotlin.jvm.functions.Function1 {
	public final FontBoxClosedEvent fontBoxClosed;

	@Override
	public Object invoke(Object obj) {
		EventBuilder eventBuilder = (EventBuilder) obj;
		Intrinsics.checkNotNullParameter(eventBuilder, "$receiver");
		eventBuilder.putProperty("isOutro", fontBoxClosed.outro);
		return Unit.INSTANCE;
	}

	public OutroFlagSetter(FontBoxClosedEvent fontBoxClosedEvent) {
		super(1);
		this.fontBoxClosed = fontBoxClosedEvent;
	}
}
