/*
 * Reports that a billing flow finished, as one default-tracker event carrying the plan id. The
 * outer function takes an EventTracker and passes trackDefault a nested builder. That builder,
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

public final class FinishedFlowEvent extends Lambda implements Function1 {
    public FinishedFlowEvent(Subscription receiver) {
        super(1);
        this.subscription = receiver;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        // Throws at once if the tracker argument is null, before any event is sent.
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("billing flow finished", new FinishedFlowProperties(this));
        return Unit.INSTANCE;
    }

    public static final class FinishedFlowProperties extends Lambda implements Function1 {
        public final FinishedFlowEvent event;

        public FinishedFlowProperties(FinishedFlowEvent event) {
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
