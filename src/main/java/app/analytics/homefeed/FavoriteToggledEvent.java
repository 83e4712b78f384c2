/*
 * Reports that a video was added to or removed from favorites. It keeps the new favorite state,
 * the video and its channel, and picks one of two event names by that state while using
 * FavoriteToggleDetails for the properties.
 */
package app.analytics.homefeed;

import app.reporting.v1.tracking.EventTracker;
import com.renbetix.server.sync.model.media.Channel;
import com.renbetix.server.sync.model.media.CollectionVideo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteToggledEvent extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final Channel channel;
    public final boolean favorite;
    public final CollectionVideo video;

    public FavoriteToggledEvent(boolean favorite, CollectionVideo video, Channel channel) {
        super(1);
        this.favorite = favorite;
        this.video = video;
        this.channel = channel;
    }

    public Unit invoke(EventTracker receiver) {
        EventTracker receiver2 = receiver;
        Intrinsics.checkParameterIsNotNull(receiver2, "$receiver");
        // For example favorite=true sends "video added to favorites" and false sends "video
        // removed from favorites"; the properties are built the same way in both cases.
        receiver2.trackDefault(this.favorite ? "video added to favorites" : "video removed from favorites", new FavoriteToggleDetails(this));
        return Unit.INSTANCE;
    }
}
