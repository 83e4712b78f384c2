package fontpicker.events;

import app.reporting.v1.tracking.EventBuilder;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Adds the opened event's outro flag to the tracked event as the "isOutro" property.
 */
public final class FontBoxOpenedOutro extends l implements w0.w.b.l {
	public final FontBoxOpenedEvent fontBoxOpened;

	@Override
	public Object invoke(Object obj) {
		EventBuilder eventBuilder = (EventBuilder) obj;
		k.e(eventBuilder, "$receiver");
		eventBuilder.putProperty("isOutro", fontBoxOpened.outro);
		return p.a;
	}

	public FontBoxOpenedOutro(FontBoxOpenedEvent fontBoxOpenedEvent) {
		super(1);
		this.fontBoxOpened = fontBoxOpenedEvent;
	}
}
