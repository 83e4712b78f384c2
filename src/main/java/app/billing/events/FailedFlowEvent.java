/*
 * Reports a failed billing flow as one default-tracker event with the plan id and an error code.
 * The outer function takes an EventTracker and hands trackDefault a nested builder. When that
 * builder fills the EventBuilder, it reads both values back from the outer instance.
 */
package app.billing.events;

import app.reporting.v1.tracking.EventBuilder;
import app.reporting.v1.tracking.EventTracker;
import app.editor2.Subscription;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FailedFlowEvent extends Lambda implements Function1 {
    public FailedFlowEvent(Subscription receiver, Integer receiver2) {
        super(1);
        this.subscription = receiver;
        // The error code is a boxed Integer, so null is accepted here and is passed to putProperty
        // unchanged.
        this.errorCode = receiver2;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("billing flow failed", new FailedFlowProperties(this));
        return Unit.INSTANCE;
    }

    public static final class FailedFlowProperties extends Lambda implements Function1 {
        public final FailedFlowEvent event;

        public FailedFlowProperties(FailedFlowEvent event) {
            super(1);
            this.event = event;
        }

        @Override
        public Object invoke(Object receiver) {
            EventBuilder eventBuilder = (EventBuilder) receiver;
            Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
            eventBuilder.putProperty("planId", event.subscription.id);
            // Both properties come from final fields set at construction, so running the builder
            // again gives the same values.
            eventBuilder.putProperty("errorCode", event.errorCode);
            return Unit.INSTANCE;
        }
    }

    public final Subscription subscription;
    public final Integer errorCode;
}
