/*
 * Event builder action for the font box opened event: it copies the outro flag of the
 * FontBoxOpenedEvent that created it into the isOutro property.
 */
package fontpicker.events;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FontBoxOpenedOutro extends Lambda implements kotlin.jvm.functions.Function1 {
	public final FontBoxOpenedEvent fontBoxOpened;

	@Override
	public Object invoke(Object obj) {
		EventBuilder eventBuilder = (EventBuilder) obj;
		Intrinsics.checkNotNullParameter(eventBuilder, "$receiver");
		eventBuilder.putProperty("isOutro", fontBoxOpened.outro);
		return Unit.INSTANCE;
	}

	public FontBoxOpenedOutro(FontBoxOpenedEvent fontBoxOpenedEvent) {
		super(1);
		this.fontBoxOpened = fontBoxOpenedEvent;
	}
}
