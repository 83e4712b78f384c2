/*
 * A singleton with no state that sends one default event, named web overlay opened, through the
 * tracker's optional-argument variant with null as its third argument.
 */
package app.myvideos.channel.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebOverlayTracker extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * With no fields to vary, one shared instance serves every call.
     */
    public static final WebOverlayTracker INSTANCE = new WebOverlayTracker();

    @Override
    public Object invoke(Object obj) {
        EventTracker receiver = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        EventTracker.trackDefaultOptional(receiver, "web overlay opened", null, 2);
        return Unit.INSTANCE;
    }

    public WebOverlayTracker() {
        super(1);
    }
}
