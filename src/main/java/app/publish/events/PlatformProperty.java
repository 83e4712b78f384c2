/*
 * Event-builder callback that puts a "platform" property holding the label of its
 * PublishErrorTracker's platform. That tracker creates one for each "publish error" event, for
 * example "instagram" for INSTAGRAM.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlatformProperty extends Lambda implements Function1 {
    public final PublishErrorTracker platformTracker;

    public PlatformProperty(PublishErrorTracker platformTracker) {
        super(1);
        this.platformTracker = platformTracker;
    }

    @Override
    public Object invoke(Object receiver) {
        EventBuilder builder = (EventBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.putProperty("platform", this.platformTracker.platform.label);
        return Unit.INSTANCE;
    }
}
