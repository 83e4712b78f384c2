/*
 * Tracking action run against an EventTracker: it records the font box opened event and, through
 * FontBoxOpenedOutro, tags it with the outro flag given at construction.
 */
package fontpicker.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FontBoxOpenedEvent extends Lambda implements kotlin.jvm.functions.Function1 {
	public final boolean outro;

	@Override
	public Object invoke(Object obj) {
		EventTracker eventTracker = (EventTracker) obj;
		Intrinsics.checkNotNullParameter(eventTracker, "$receiver");
		eventTracker.trackDefault("caption editor - font box opened", new FontBoxOpenedOutro(this));
		return Unit.INSTANCE;
	}

	public FontBoxOpenedEvent(boolean z) {
		super(1);
		this.outro = z;
	}
}
