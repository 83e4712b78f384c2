package unnamed;

import app.billing.events.PlanSelectedEvent;

/**
 * Properties of a chosen plan, by kind as in AnalyticsParamsLambda.
 */
public final class PlanSelectedEventLambda extends AnalyticsParamsLambda {

    public PlanSelectedEventLambda(int kind, PlanSelectedEvent event) {
        super(kind, event);
    }
}
