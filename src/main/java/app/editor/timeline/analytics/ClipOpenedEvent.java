package app.editor.timeline.analytics;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tracks a video clip opened for editing by tapping it again once selected on the timeline.
 */
public final class ClipOpenedEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public static final ClipOpenedEvent INSTANCE = new ClipOpenedEvent();

    public ClipOpenedEvent() {
        super(1);
    }

    @Override
    public Unit invoke(EventTracker eventTracker) {
        Intrinsics.checkNotNullParameter(eventTracker, "$receiver");
        EventTracker.trackDefaultOptional(eventTracker, "timeline clip opened", null, 2);
        return Unit.INSTANCE;
    }
}
