/*
 * Reports that a billing flow was cancelled, as one default-tracker event carrying the plan id.
 * The outer function takes an EventTracker and passes trackDefault a nested builder. That builder,
 * given an EventBuilder, reads the id through its reference back to the outer instance.
 */
package app.billing.events;

import app.reporting.v1.tracking.EventBuilder;
import app.reporting.v1.tracking.EventTracker;
import app.editor2.Subscription;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelledFlowEvent extends Lambda implements Function1 {
    public CancelledFlowEvent(Subscription receiver) {
        super(1);
        this.subscription = receiver;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        // Throws at once if the tracker argument is null, before any event is sent.
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("billing flow cancelled", new CancelledFlowProperties(this));
        return Unit.INSTANCE;
    }

    public static final class CancelledFlowProperties extends Lambda implements Function1 {
        public final CancelledFlowEvent event;

        public CancelledFlowProperties(CancelledFlowEvent event) {
            super(1);
            this.event = event;
        }

        @Override
        public Object invoke(Object receiver) {
            EventBuilder eventBuilder = (EventBuilder) receiver;
            Intrinsics.checkParameterIsNotNull(eventBuilder, "$receiver");
            // The subscription is only read here, when the builder runs, so a null subscription
            // fails at this point rather than at construction.
            eventBuilder.putProperty("planId", event.subscription.id);
            return Unit.INSTANCE;
        }
    }

    public final Subscription subscription;
}
