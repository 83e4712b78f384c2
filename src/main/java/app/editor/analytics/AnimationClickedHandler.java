/*
 * Tracker callback for an animation click that sends two events: a default event carrying the
 * animation type, then an iterable event tagged with the platform.
 */
package app.editor.analytics;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationClickedHandler extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    /**
     * Animation type set at construction; AnimationTracker copies it into the animationID
     * property.
     */
    public final /* synthetic */ String $animationType;

    public AnimationClickedHandler(String str) {
        super(1);
        this.$animationType = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventTracker eventTracker) {
        EventTracker eventTracker2 = eventTracker;
        Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        // The builder callback gets this handler, not the string, and reads the type through it
        // when it runs.
        eventTracker2.trackDefault("animation clicked", new AnimationTracker(this));
        eventTracker2.trackIterable("transition_selected", TransitionSelectedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
