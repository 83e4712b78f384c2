/*
 * Tracks a "submit photo clicked" event carrying the chosen animation and transition ids. Both
 * values are stored here and read back by SubmitPhotoClickedEvent when the tracker runs the
 * attribute block it is given.
 */
package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitPhotoEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String animationId;
    public final String transitionId;

    public SubmitPhotoEvent(String animationId, String transitionId) {
        super(1);
        this.animationId = animationId;
        this.transitionId = transitionId;
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("submit photo clicked", new SubmitPhotoClickedEvent(this));
        return Unit.INSTANCE;
    }
}
