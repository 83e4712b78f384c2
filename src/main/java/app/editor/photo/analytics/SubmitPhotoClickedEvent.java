/*
 * Fills the submit event's builder with photoAnimationID and photoTransitionID, both read from the
 * SubmitPhotoEvent passed in. As a result the submit event carries the same property keys that the
 * separate animation and transition events use.
 */
package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitPhotoClickedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubmitPhotoEvent submit;

    public SubmitPhotoClickedEvent(SubmitPhotoEvent submit) {
        super(1);
        this.submit = submit;
    }

    @Override
    public Object invoke(Object obj) {
        EventBuilder builder = (EventBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.putProperty("photoAnimationID", submit.animationId);
        builder.putProperty("photoTransitionID", submit.transitionId);
        return Unit.INSTANCE;
    }
}
