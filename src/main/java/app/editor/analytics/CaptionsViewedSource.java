/*
 * Builder callback that copies the owning EditPageCaptionsViewed's params map into the event being
 * built, using addProperties.
 */
package app.editor.analytics;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptionsViewedSource extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    /**
     * Owning handler; its params map is read when this callback runs, not when it is constructed.
     */
    public final /* synthetic */ EditPageCaptionsViewed $source;

    public CaptionsViewedSource(EditPageCaptionsViewed editPageCaptionsViewed) {
        super(1);
        this.$source = editPageCaptionsViewed;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder eventBuilder2 = eventBuilder;
        Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        // Each entry of the caller's map becomes an event property.
        eventBuilder2.addProperties(this.$source.$params);
        return Unit.INSTANCE;
    }
}
