package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventBuilder;

import w0.p;
import w0.w.c.k;

/**
 * Holds no state, so one INSTANCE is shared. It marks an event with feature "animations".
 */
public final class FeatureAnimationsAttribute extends w0.w.c.l implements w0.w.b.l {
    public static final FeatureAnimationsAttribute INSTANCE = new FeatureAnimationsAttribute();

    public FeatureAnimationsAttribute() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventBuilder builder = (EventBuilder) obj;
        k.e(builder, "$receiver");
        builder.putProperty("feature", "animations");
        return p.a;
    }
}
