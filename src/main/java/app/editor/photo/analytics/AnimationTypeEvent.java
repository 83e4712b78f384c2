/*
 * Tracks a "photo animation type selected" event on the given tracker. The stored animation id is
 * attached through an AnimationIdAttribute, which reads this instance's field back when the
 * builder runs.
 */
package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationTypeEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String animationId;

    public AnimationTypeEvent(String animationId) {
        super(1);
        this.animationId = animationId;
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("photo animation type selected", new AnimationIdAttribute(this));
        return Unit.INSTANCE;
    }
}
