package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventBuilder;

import w0.p;
import w0.w.c.k;

/**
 * Adds the chosen animation id as photoAnimationID to the event that AnimationTypeEvent tracks.
 */
public final class AnimationIdAttribute extends w0.w.c.l implements w0.w.b.l {
    public final AnimationTypeEvent type;

    public AnimationIdAttribute(AnimationTypeEvent type) {
        super(1);
        this.type = type;
    }

    @Override
    public Object invoke(Object obj) {
        EventBuilder builder = (EventBuilder) obj;
        k.e(builder, "$receiver");
        builder.putProperty("photoAnimationID", type.animationId);
        return p.a;
    }
}
