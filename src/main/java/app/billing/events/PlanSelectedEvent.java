/*
 * Reports a plan selection to two trackers in turn: to the default one as "plan selected", and
 * through trackFacebook under its own event name. Each call gets a PlanSelectedEventLambda built
 * from this instance, with 0 for the first call and 1 for the second, so one class supplies both
 * property builders.
 */
package app.billing.events;

import app.reporting.v1.tracking.EventTracker;
import app.editor2.Subscription;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PlanSelectedEventLambda;

public final class PlanSelectedEvent extends Lambda implements Function1 {
    public PlanSelectedEvent(Subscription receiver) {
        super(1);
        this.subscription = receiver;
    }

    @Override
    public Object invoke(Object receiver) {
        EventTracker eventTracker = (EventTracker) receiver;
        Intrinsics.checkParameterIsNotNull(eventTracker, "$receiver");
        eventTracker.trackDefault("plan selected", new PlanSelectedEventLambda(0, this));
        eventTracker.trackFacebook("fb_mobile_add_to_cart", new PlanSelectedEventLambda(1, this));
        return Unit.INSTANCE;
    }

    public final Subscription subscription;
}
