/*
 * Event-builder callback that puts a "platform" property holding the label of its
 * ConnectionEndTracker's platform. That tracker creates one for each "connection end successfully"
 * event, for example "twitter" for TWITTER.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndPlatformProperty extends Lambda implements Function1 {
    public final ConnectionEndTracker endTracker;

    public EndPlatformProperty(ConnectionEndTracker endTracker) {
        super(1);
        this.endTracker = endTracker;
    }

    @Override
    public Object invoke(Object receiver) {
        EventBuilder builder = (EventBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.putProperty("platform", this.endTracker.platform.label);
        return Unit.INSTANCE;
    }
}
