package fontpicker.events;

import app.reporting.v1.tracking.EventBuilder;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Adds the closed event's outro flag to the tracked event as the "isOutro" property.
 */
public final class OutroFlagSetter extends l implements w0.w.b.l {
	public final FontBoxClosedEvent fontBoxClosed;

	@Override
	public Object invoke(Object obj) {
		EventBuilder eventBuilder = (EventBuilder) obj;
		k.e(eventBuilder, "$receiver");
		eventBuilder.putProperty("isOutro", fontBoxClosed.outro);
		return p.a;
	}

	public OutroFlagSetter(FontBoxClosedEvent fontBoxClosedEvent) {
		super(1);
		this.fontBoxClosed = fontBoxClosedEvent;
	}
}
