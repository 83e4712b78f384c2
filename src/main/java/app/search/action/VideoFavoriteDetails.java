/*
 * Fills the properties of the favorite-change event. It adds the default properties derived from
 * the video held by the VideoFavoriteEvent that created it.
 */
package app.search.action;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;

public final class VideoFavoriteDetails extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VideoFavoriteEvent favoriteDetails;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        // The same properties are used for adding and removing a favorite; the direction shows
        // only in the event name.
        eventBuilder2.addProperties(AppExtensionsKt.defaultEventProperties(this.favoriteDetails.video));
        return kotlin.Unit.INSTANCE;
    }

    public VideoFavoriteDetails(VideoFavoriteEvent videoFavoriteEvent) {
        super(1);
        this.favoriteDetails = videoFavoriteEvent;
    }
}
