/*
 * Tracks a "photo zoom used" event with no attribute block. The null argument and mask 2 let
 * trackDefaultOptional use its default for the second parameter; one stateless instance serves all
 * calls.
 */
package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoZoomUsedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PhotoZoomUsedEvent INSTANCE = new PhotoZoomUsedEvent();

    public PhotoZoomUsedEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.trackDefaultOptional$default(tracker, "photo zoom used", null, 2);
        return Unit.INSTANCE;
    }
}
