package fontpicker.events;

import app.reporting.v1.tracking.EventBuilder;
import app.ext.AppExtensionsKt;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Only calls tagPlatform on the builder and adds no isOutro property. Stateless, so one shared
 * instance.
 */
public final class OutroResetAction extends l implements w0.w.b.l {
	public static final OutroResetAction INSTANCE = new OutroResetAction();

	@Override
	public Object invoke(Object obj) {
		EventBuilder eventBuilder = (EventBuilder) obj;
		k.e(eventBuilder, "$receiver");
		AppExtensionsKt.tagPlatform(eventBuilder);
		return p.a;
	}

	public OutroResetAction() {
		super(1);
	}
}
