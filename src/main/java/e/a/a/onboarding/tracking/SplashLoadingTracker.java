/*
 * Singleton callback run on an EventTracker receiver. Each invoke records "splash screen loading
 * starts" through trackDefaultOptional$default. The null and the flag 2 keep the second argument
 * at its default.
 */
package e.a.a.onboarding.tracking;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashLoadingTracker extends Lambda implements Function1 {
    public static final SplashLoadingTracker INSTANCE = new SplashLoadingTracker();

    public SplashLoadingTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker eventTracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(eventTracker, "$receiver");
        EventTracker.trackDefaultOptional$default(eventTracker, "splash screen loading starts", null, 2);
        return Unit.INSTANCE;
    }
}
