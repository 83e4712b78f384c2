package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventBuilder;

import w0.p;
import w0.w.c.k;

/**
 * Writes the transition type under photoTransitionID, the same key SubmitPhotoClickedEvent uses,
 * so both events report it under one name.
 */
public final class PhotoTransitionIdAttribute extends w0.w.c.l implements w0.w.b.l {
    public final TransitionTypeEvent transition;

    public PhotoTransitionIdAttribute(TransitionTypeEvent transition) {
        super(1);
        this.transition = transition;
    }

    @Override
    public Object invoke(Object obj) {
        EventBuilder builder = (EventBuilder) obj;
        k.e(builder, "$receiver");
        builder.putProperty("photoTransitionID", transition.transitionType);
        return p.a;
    }
}
