/*
 * Event-builder callback with no state that sets "platform" to the fixed value "more" instead of a
 * SocialPlatform label. ShareTracker uses the shared INSTANCE for its "publish platform selected"
 * event.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreProperty extends Lambda implements Function1 {
    public static final MoreProperty INSTANCE = new MoreProperty();

    public MoreProperty() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        EventBuilder builder = (EventBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.putProperty("platform", "more");
        return Unit.INSTANCE;
    }
}
