/*
 * Reports a failed purchase validation as a default event carrying the plan id, a restore flag and
 * an error string. All three values are fixed at construction. The nested builder reads them back
 * through its reference to the outer instance when trackDefault runs it.
 */
package app.billing.events;

import app.reporting.v1.tracking.EventBuilder;
import app.reporting.v1.tracking.EventTracker;
import app.editor2.Subscription;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidationFailureEvent extends Lambda implements Function1 {
    public ValidationFailureEvent(Subscription receiver, boolean receiver2, String receiver3) {
        super(1);
        this.subscription = receiver;
        // The second argument becomes the restore property and the third becomes the error
        // property, both sent unchanged.
        this.restore = receiver2;
        this.error = receiver3;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("purchase validation failure", new ValidationFailureProperties(this));
        return Unit.INSTANCE;
    }

    public static final class ValidationFailureProperties extends Lambda implements Function1 {
        public final ValidationFailureEvent event;

        public ValidationFailureProperties(ValidationFailureEvent event) {
            super(1);
            this.event = event;
        }

        @Override
        public Object invoke(Object receiver) {
            EventBuilder eventBuilder = (EventBuilder) receiver;
            Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
            eventBuilder.putProperty("planId", event.subscription.id);
            eventBuilder.putProperty("restore", event.restore);
            // The error is a String with no null check, so a null error is passed on as it is.
            eventBuilder.putProperty("error", event.error);
            return Unit.INSTANCE;
        }
    }

    public final Subscription subscription;
    public final boolean restore;
    public final String error;
}
