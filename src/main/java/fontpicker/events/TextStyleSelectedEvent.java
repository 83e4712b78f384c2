package fontpicker.events;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Each selection sends two events: the default one carries isOutro, the iterable one carries only
 * the platform tag.
 */
public final class TextStyleSelectedEvent extends l implements w0.w.b.l {
	public final boolean outro;

	@Override
	public Object invoke(Object obj) {
		EventTracker eventTracker = (EventTracker) obj;
		k.e(eventTracker, "$receiver");
		eventTracker.trackDefault("caption editor - font clicked", new FontClickedOutro(this));
		eventTracker.trackIterable("text_style_selected", OutroResetAction.INSTANCE);
		return p.a;
	}

	public TextStyleSelectedEvent(boolean z) {
		super(1);
		this.outro = z;
	}
}
