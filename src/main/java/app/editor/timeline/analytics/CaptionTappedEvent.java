/*
 * Records a caption tap as the event "timeline caption tapped" with one isEmpty property; each
 * instance is a one-argument function run on an EventTracker.
 */
package app.editor.timeline.analytics;

import app.reporting.v1.tracking.EventBuilder;
import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tracks a tap that selects a caption on the timeline; isEmpty is true for an element without
 * caption text.
 */
public final class CaptionTappedEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final boolean isEmpty;

    public CaptionTappedEvent(boolean isEmpty) {
        // Arity 1, for the single EventTracker argument.
        super(1);
        this.isEmpty = isEmpty;
    }

    @Override
    public Unit invoke(EventTracker eventTracker) {
        // A null tracker throws here, before any event is built.
        Intrinsics.checkNotNullParameter(eventTracker, "$receiver");
        eventTracker.trackDefault("timeline caption tapped", new Function1<EventBuilder, Unit>() {
            @Override
            public Unit invoke(EventBuilder eventBuilder) {
                // Reads the flag fixed at construction, so an instance always reports the same
                // value.
                eventBuilder.put("isEmpty", isEmpty);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
