/*
 * Sets the feature property to transitions on an event builder. It carries no state, so the single
 * INSTANCE is shared by EditTabSelectedTransitionsEvent for every call it tracks.
 */
package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureTransitionsAttribute extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FeatureTransitionsAttribute INSTANCE = new FeatureTransitionsAttribute();

    public FeatureTransitionsAttribute() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventBuilder builder = (EventBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.putProperty("feature", "transitions");
        return Unit.INSTANCE;
    }
}
