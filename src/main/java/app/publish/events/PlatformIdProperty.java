/*
 * Event-builder callback that copies every entry of its VideoWidgetReporter's $properties map into
 * the event being built. It adds no fixed properties of its own, so the event carries only what
 * that map holds.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlatformIdProperty extends Lambda implements Function1 {
    public final VideoWidgetReporter propertyTracker;

    public PlatformIdProperty(VideoWidgetReporter propertyTracker) {
        super(1);
        this.propertyTracker = propertyTracker;
    }

    @Override
    public Object invoke(Object receiver) {
        EventBuilder builder = (EventBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.addProperties(this.propertyTracker.$properties);
        return Unit.INSTANCE;
    }
}
