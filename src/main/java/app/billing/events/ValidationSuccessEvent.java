/*
 * Reports a successful purchase validation as a default event with the plan id and the restore
 * flag. It sends the same two properties as the started event, only under another name. The nested
 * builder reads both fields from the outer instance when trackDefault runs it.
 */
package app.billing.events;

import app.reporting.v1.tracking.EventBuilder;
import app.reporting.v1.tracking.EventTracker;
import app.editor2.Subscription;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidationSuccessEvent extends Lambda implements Function1 {
    public ValidationSuccessEvent(Subscription receiver, boolean receiver2) {
        super(1);
        this.subscription = receiver;
        // restore is a primitive boolean, so it always has a value, unlike the boxed error code of
        // the failed-flow event.
        this.restore = receiver2;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("purchase validation success", new ValidationSuccessProperties(this));
        return Unit.INSTANCE;
    }

    public static final class ValidationSuccessProperties extends Lambda implements Function1 {
        public final ValidationSuccessEvent event;

        public ValidationSuccessProperties(ValidationSuccessEvent event) {
            super(1);
            this.event = event;
        }

        @Override
        public Object invoke(Object receiver) {
            EventBuilder eventBuilder = (EventBuilder) receiver;
            Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
            // The plan id is read when the builder runs, so a null subscription throws here and
            // not in the constructor.
            eventBuilder.putProperty("planId", event.subscription.id);
            eventBuilder.putProperty("restore", event.restore);
            return Unit.INSTANCE;
        }
    }

    public final Subscription subscription;
    public final boolean restore;
}
