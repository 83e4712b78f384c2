/*
 * Reports a click on the premium button as a bare "premium button clicked" event; having no state,
 * it is shared through the single INSTANCE.
 */
package app.analytics.homefeed;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PremiumButtonClickedEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public static final PremiumButtonClickedEvent INSTANCE = new PremiumButtonClickedEvent();

    public PremiumButtonClickedEvent() {
        super(1);
    }

    public Unit invoke(EventTracker receiver) {
        EventTracker receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        // Calls the $default variant with null and mask 2, which leaves the details argument at
        // its Kotlin default, so no details lambda is supplied.
        EventTracker.trackDefault$default(receiver2, "premium button clicked", null, 2);
        return Unit.INSTANCE;
    }
}
