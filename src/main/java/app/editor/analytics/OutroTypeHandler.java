package app.editor.analytics;

import app.reporting.v1.tracking.EventTracker;
import w0.Unit;
import w0.w.b.Function1;
import w0.w.c.Intrinsics;
import w0.w.c.Lambda;

/**
 * One click sends two events in this order: the default event with the outro ID, then
 * "outro_selected" with only the platform tag.
 */
public final class OutroTypeHandler extends Lambda implements Function1<EventTracker, Unit> {
    public final /* synthetic */ String $outroType;

    public OutroTypeHandler(String str) {
        super(1);
        this.$outroType = str;
    }

    @Override // w0.w.b.Function1
    public Unit invoke(EventTracker eventTracker) {
        EventTracker eventTracker2 = eventTracker;
        Intrinsics.e(eventTracker2, "$receiver");
        eventTracker2.trackDefault("outro type clicked", new OutroTracker(this));
        eventTracker2.trackIterable("outro_selected", OutroSelectedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
