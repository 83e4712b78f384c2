package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks a "photo transition type selected" event on the given tracker. The stored transition type
 * is attached as photoTransitionID through a PhotoTransitionIdAttribute, which reads this
 * instance's field when the builder runs.
 */
public final class TransitionTypeEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String transitionType;

    public TransitionTypeEvent(String transitionType) {
        super(1);
        this.transitionType = transitionType;
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("photo transition type selected", new PhotoTransitionIdAttribute(this));
        return Unit.INSTANCE;
    }
}
