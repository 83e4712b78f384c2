/*
 * Event-builder callback that adds a "platform" property holding the label of its
 * ConnectionCancelTracker's platform. That tracker creates one of these for each "connection
 * cancelled" event, so the property always matches the tracker's platform.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelPlatformProperty extends Lambda implements Function1 {
    public final ConnectionCancelTracker cancelTracker;

    @Override
    public Object invoke(Object receiver) {
        EventBuilder builder = (EventBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.putProperty("platform", this.cancelTracker.platform.label);
        return Unit.INSTANCE;
    }

    public CancelPlatformProperty(ConnectionCancelTracker cancelTracker) {
        super(1);
        this.cancelTracker = cancelTracker;
    }
}
