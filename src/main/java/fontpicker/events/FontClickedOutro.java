package fontpicker.events;

import app.reporting.v1.tracking.EventBuilder;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Adds the selection event's outro flag to the "font clicked" event as "isOutro".
 */
public final class FontClickedOutro extends l implements w0.w.b.l {
	public final TextStyleSelectedEvent source;

	@Override
	public Object invoke(Object obj) {
		EventBuilder eventBuilder = (EventBuilder) obj;
		k.e(eventBuilder, "$receiver");
		eventBuilder.putProperty("isOutro", source.outro);
		return p.a;
	}

	public FontClickedOutro(TextStyleSelectedEvent textStyleSelectedEvent) {
		super(1);
		this.source = textStyleSelectedEvent;
	}
}
