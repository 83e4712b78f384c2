/*
 * Adds the photoAnimationID property to an event builder. The value comes from the
 * AnimationTypeEvent this was created with, which passes it as the attribute block for its tracked
 * event.
 */
package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationIdAttribute extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AnimationTypeEvent type;

    public AnimationIdAttribute(AnimationTypeEvent type) {
        super(1);
        this.type = type;
    }

    @Override
    public Object invoke(Object obj) {
        EventBuilder builder = (EventBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.putProperty("photoAnimationID", type.animationId);
        return Unit.INSTANCE;
    }
}
