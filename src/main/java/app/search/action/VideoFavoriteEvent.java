/*
 * Tracks a change to a video's favorite state and passes VideoFavoriteDetails a reference to this
 * object so it can read the video.
 */
package app.search.action;

import app.reporting.v1.tracking.EventTracker;
import com.renbetix.server.sync.model.media.CollectionVideo;

public final class VideoFavoriteEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean favorite;
    public final CollectionVideo video;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventTracker eventTracker2 = (EventTracker) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        // When favorite is true the event is "video added to favorites"; when it is false the
        // event is "video removed from favorites".
        eventTracker2.trackDefault(this.favorite ? "video added to favorites" : "video removed from favorites", new VideoFavoriteDetails(this));
        return kotlin.Unit.INSTANCE;
    }

    public VideoFavoriteEvent(boolean z, CollectionVideo collectionVideo) {
        super(1);
        this.favorite = z;
        this.video = collectionVideo;
    }
}
