/*
 * Records a font choice on the given EventTracker as two events. First comes the font clicked
 * event through trackDefault, with isOutro taken from this object. Then comes text_style_selected
 * through trackIterable, using OutroResetAction.
 */
package fontpicker.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextStyleSelectedEvent extends Lambda implements kotlin.jvm.functions.Function1 {
	public final boolean outro;

	@Override
	public Object invoke(Object obj) {
		EventTracker eventTracker = (EventTracker) obj;
		Intrinsics.checkNotNullParameter(eventTracker, "$receiver");
		eventTracker.trackDefault("caption editor - font clicked", new FontClickedOutro(this));
		eventTracker.trackIterable("text_style_selected", OutroResetAction.INSTANCE);
		return Unit.INSTANCE;
	}

	public TextStyleSelectedEvent(boolean z) {
		super(1);
		this.outro = z;
	}
}
