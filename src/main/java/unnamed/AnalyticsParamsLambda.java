/*
 * Fills an EventBuilder with properties from the subscription of a PlanSelectedEvent, and kind
 * chooses which set. Kind 0 writes the plan id under "planId" and the fixed value "new" under
 * "flow". Kind 1 writes the same id under "fb_content_id" and the currency under "fb_currency".
 * subscription must be a PlanSelectedEvent and the argument an EventBuilder, or a cast throws
 * ClassCastException.
 */
package unnamed;

import app.reporting.v1.tracking.EventBuilder;
import app.billing.events.PlanSelectedEvent;

public class AnalyticsParamsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object subscription;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                EventBuilder eventBuilder = (EventBuilder) builder;
                String planId = ((PlanSelectedEvent) this.subscription).subscription.id;
                eventBuilder.putProperty("fb_content_id", planId);
                String currency = ((PlanSelectedEvent) this.subscription).subscription.currency;
                eventBuilder.putProperty("fb_currency", currency);
                return unit;
            }
            // Any kind other than 0 or 1 ends here with a NullPointerException.
            throw null;
        }
        EventBuilder eventBuilder = (EventBuilder) builder;
        String planId = ((PlanSelectedEvent) this.subscription).subscription.id;
        eventBuilder.putProperty("planId", planId);
        eventBuilder.putProperty("flow", "new");
        return unit;
    }

    public AnalyticsParamsLambda(int kind, Object subscription) {
        super(1);
        this.kind = kind;
        this.subscription = subscription;
    }
}
