/*
 * Event builder action for the font clicked event: it copies the outro flag of the
 * TextStyleSelectedEvent that created it into the isOutro property.
 */
package fontpicker.events;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FontClickedOutro extends Lambda implements kotlin.jvm.functions.Function1 {
	public final TextStyleSelectedEvent source;

	@Override
	public Object invoke(Object obj) {
		EventBuilder eventBuilder = (EventBuilder) obj;
		Intrinsics.checkNotNullParameter(eventBuilder, "$receiver");
		eventBuilder.putProperty("isOutro", source.outro);
		return Unit.INSTANCE;
	}

	public FontClickedOutro(TextStyleSelectedEvent textStyleSelectedEvent) {
		super(1);
		this.source = textStyleSelectedEvent;
	}
}
