/*
 * Tracker callback for an outro type click that sends two events: a default event carrying the
 * outro type, then an iterable event tagged with the platform.
 */
package app.editor.analytics;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutroTypeHandler extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    /**
     * Outro type fixed at construction; OutroTracker copies it into outroID.
     */
    public final /* synthetic */ String $outroType;

    public OutroTypeHandler(String str) {
        super(1);
        this.$outroType = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventTracker eventTracker) {
        EventTracker eventTracker2 = eventTracker;
        Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        // The builder receives this handler and reads the type from it when it runs.
        eventTracker2.trackDefault("outro type clicked", new OutroTracker(this));
        eventTracker2.trackIterable("outro_selected", OutroSelectedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
