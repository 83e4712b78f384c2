/*
 * Fills the media-item-replaced event with two properties, mediaType and source, both read from
 * the parent block and turned into strings.
 */
package app.search.analytics;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaItemReplacedProps extends Lambda implements Function1 {
    public final MediaItemReplacedBlock parent;

    @Override
    public Object invoke(Object receiver) {
        EventBuilder eventBuilder = (EventBuilder) receiver;
        Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
        eventBuilder.putProperty("mediaType", this.parent.type.toString());
        // Both fields are stringified directly, so a null in either throws here.
        eventBuilder.putProperty("source", this.parent.source.toString());
        return Unit.INSTANCE;
    }

    public MediaItemReplacedProps(MediaItemReplacedBlock parent) {
        super(1);
        this.parent = parent;
    }
}
