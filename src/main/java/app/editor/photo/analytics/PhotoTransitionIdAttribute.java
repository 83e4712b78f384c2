/*
 * Adds the photoTransitionID property to an event builder. The value comes from the transitionType
 * field of the TransitionTypeEvent that created it, which passes it as the attribute block for its
 * tracked event.
 */
package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoTransitionIdAttribute extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TransitionTypeEvent transition;

    public PhotoTransitionIdAttribute(TransitionTypeEvent transition) {
        super(1);
        this.transition = transition;
    }

    @Override
    public Object invoke(Object obj) {
        EventBuilder builder = (EventBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.putProperty("photoTransitionID", transition.transitionType);
        return Unit.INSTANCE;
    }
}
