/*
 * Builder callback that puts the owning AnimationClickedHandler's animation type into the event
 * being built, under the animationID key.
 */
package app.editor.analytics;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationTracker extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    /**
     * Handler that created this callback; only its animation type is read.
     */
    public final /* synthetic */ AnimationClickedHandler $animation;

    public AnimationTracker(AnimationClickedHandler animationClickedHandler) {
        super(1);
        this.$animation = animationClickedHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder eventBuilder2 = eventBuilder;
        Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        // The value is read from the handler each time this runs, with no null check.
        eventBuilder2.putProperty("animationID", this.$animation.$animationType);
        return Unit.INSTANCE;
    }
}
