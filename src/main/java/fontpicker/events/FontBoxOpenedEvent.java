package fontpicker.events;

import app.reporting.v1.tracking.EventTracker;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Tracks "caption editor - font box opened" with isOutro taken from this event.
 */
public final class FontBoxOpenedEvent extends l implements w0.w.b.l {
	public final boolean outro;

	@Override
	public Object invoke(Object obj) {
		EventTracker eventTracker = (EventTracker) obj;
		k.e(eventTracker, "$receiver");
		eventTracker.trackDefault("caption editor - font box opened", new FontBoxOpenedOutro(this));
		return p.a;
	}

	public FontBoxOpenedEvent(boolean z) {
		super(1);
		this.outro = z;
	}
}
