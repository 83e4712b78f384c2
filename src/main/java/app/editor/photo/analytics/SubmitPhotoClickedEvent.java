package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventBuilder;

import w0.p;
import w0.w.c.k;

/**
 * Writes both ids from the SubmitPhotoEvent. The keys match those used by the separate animation
 * and transition selection events.
 */
public final class SubmitPhotoClickedEvent extends w0.w.c.l implements w0.w.b.l {
    public final SubmitPhotoEvent submit;

    public SubmitPhotoClickedEvent(SubmitPhotoEvent submit) {
        super(1);
        this.submit = submit;
    }

    @Override
    public Object invoke(Object obj) {
        EventBuilder builder = (EventBuilder) obj;
        k.e(builder, "$receiver");
        builder.putProperty("photoAnimationID", submit.animationId);
        builder.putProperty("photoTransitionID", submit.transitionId);
        return p.a;
    }
}
