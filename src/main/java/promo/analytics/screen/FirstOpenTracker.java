/*
 * Stateless function, shared as INSTANCE, that reports the first app open on a given EventTracker
 * through three tracking calls.
 */
package promo.analytics.screen;

import app.reporting.v1.tracking.EventTracker;
import app.reporting.v1.tracking.NoOpEventConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstOpenTracker extends Lambda<Unit> implements Function1<EventTracker, Unit> {

    public static final FirstOpenTracker INSTANCE = new FirstOpenTracker();

    public FirstOpenTracker() {
        super(1);
    }

    @Override
    public Unit invoke(EventTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackFacebook("First app open", NoOpEventConfig.INSTANCE);
        // The trailing 2 is Kotlin's default-argument mask: it marks the second parameter as
        // defaulted, so the null placeholder is replaced by its declared default.
        EventTracker.trackIntercomOptional$default(tracker, "first session in mobile app started", null, 2);
        EventTracker.trackAppsFlyerOptional$default(tracker, "First app open", null, 2);
        return Unit.INSTANCE;
    }
}
