/*
 * Describes a failed playback: it copies the video's default event properties into the builder,
 * then adds the channel slug under "channel", the same shape FavoriteToggleDetails uses.
 */
package app.analytics.homefeed;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaybackErrorDetails extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final PlaybackErrorEvent parent;

    public PlaybackErrorDetails(PlaybackErrorEvent parent) {
        super(1);
        this.parent = parent;
    }

    public Unit invoke(EventBuilder receiver) {
        EventBuilder receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        // Reads the video from the parent event, so the event must carry a non-null video.
        receiver2.addProperties(AppExtensionsKt.defaultEventProperties(this.parent.video));
        receiver2.putProperty("channel", AppExtensionsKt.toSlug(this.parent.channel.getName()));
        return Unit.INSTANCE;
    }
}
