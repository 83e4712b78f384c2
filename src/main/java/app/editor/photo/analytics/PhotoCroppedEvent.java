/*
 * Tracks a "photo cropped" event with no attribute block of its own. The null argument and mask 2
 * make trackDefaultOptional fall back to its default for the second parameter.
 */
package app.editor.photo.analytics;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoCroppedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PhotoCroppedEvent INSTANCE = new PhotoCroppedEvent();

    public PhotoCroppedEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker tracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.trackDefaultOptional$default(tracker, "photo cropped", null, 2);
        return Unit.INSTANCE;
    }
}
