/*
 * Event-builder callback that puts a "platform" property holding the label of its
 * ConnectionStartTracker's platform. That tracker creates one for each "connection start" event,
 * for example "youtube" for YOUTUBE.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartPlatformProperty extends Lambda implements Function1 {
    public final ConnectionStartTracker startTracker;

    public StartPlatformProperty(ConnectionStartTracker startTracker) {
        super(1);
        this.startTracker = startTracker;
    }

    @Override
    public Object invoke(Object receiver) {
        EventBuilder builder = (EventBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.putProperty("platform", this.startTracker.platform.label);
        return Unit.INSTANCE;
    }
}
