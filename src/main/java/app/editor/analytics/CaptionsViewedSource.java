package app.editor.analytics;

import app.reporting.v1.tracking.EventBuilder;
import w0.Unit;
import w0.w.b.Function1;
import w0.w.c.Intrinsics;
import w0.w.c.Lambda;

/**
 * Copies the params held by the EditPageCaptionsViewed that created this builder into the event.
 */
public final class CaptionsViewedSource extends Lambda implements Function1<EventBuilder, Unit> {
    public final /* synthetic */ EditPageCaptionsViewed $source;

    public CaptionsViewedSource(EditPageCaptionsViewed editPageCaptionsViewed) {
        super(1);
        this.$source = editPageCaptionsViewed;
    }

    @Override // w0.w.b.Function1
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder eventBuilder2 = eventBuilder;
        Intrinsics.e(eventBuilder2, "$receiver");
        // Adds every entry of that map to the event.
        eventBuilder2.addProperties(this.$source.$params);
        return Unit.INSTANCE;
    }
}
