/*
 * Builds the properties of the auto-preview event: the video's default properties, then the
 * channel slug, the watching duration and the time to load, all read from the AutoPreviewEvent it
 * was made with.
 */
package app.analytics.homefeed;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WatchingDurationDetails extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final AutoPreviewEvent preview;

    public WatchingDurationDetails(AutoPreviewEvent preview) {
        super(1);
        this.preview = preview;
    }

    public Unit invoke(EventBuilder receiver) {
        EventBuilder receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        receiver2.addProperties(AppExtensionsKt.defaultEventProperties(this.preview.video));
        receiver2.putProperty("channel", AppExtensionsKt.toSlug(this.preview.channel.getName()));
        // Both timing values are boxed and passed unchanged, in whatever unit the AutoPreviewEvent
        // was given them.
        receiver2.putProperty("watchingDuration", Long.valueOf(this.preview.watchingDuration));
        receiver2.putProperty("timeToLoad", Long.valueOf(this.preview.timeToLoad));
        return Unit.INSTANCE;
    }
}
