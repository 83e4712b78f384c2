/*
 * Fills the switch-library event with a single mediaType property, taken from the parent block's
 * type.
 */
package app.search.analytics;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchMediaLibraryProps extends Lambda implements Function1 {
    public final SwitchMediaLibraryBlock parent;

    @Override
    public Object invoke(Object receiver) {
        EventBuilder eventBuilder = (EventBuilder) receiver;
        Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
        // A null type would throw here, because toString is called on it directly.
        eventBuilder.putProperty("mediaType", this.parent.type.toString());
        return Unit.INSTANCE;
    }

    public SwitchMediaLibraryProps(SwitchMediaLibraryBlock parent) {
        super(1);
        this.parent = parent;
    }
}
