package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventBuilder;

import w0.p;
import w0.w.c.k;

/**
 * Holds no state, so one INSTANCE is shared. It marks an event with feature "transitions", the
 * counterpart of FeatureAnimationsAttribute.
 */
public final class FeatureTransitionsAttribute extends w0.w.c.l implements w0.w.b.l {
    public static final FeatureTransitionsAttribute INSTANCE = new FeatureTransitionsAttribute();

    public FeatureTransitionsAttribute() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventBuilder builder = (EventBuilder) obj;
        k.e(builder, "$receiver");
        builder.putProperty("feature", "transitions");
        return p.a;
    }
}
