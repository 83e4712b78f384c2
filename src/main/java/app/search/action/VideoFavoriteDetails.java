package app.search.action;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;

/**
 * Property builder for VideoFavoriteEvent. It adds only the video's default properties and not
 * whether the video was added or removed.
 */
public final class VideoFavoriteDetails extends w0.w.c.l implements w0.w.b.l {
    public final VideoFavoriteEvent favoriteDetails;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        w0.w.c.k.e(eventBuilder2, "$receiver");
        eventBuilder2.addProperties(AppExtensionsKt.defaultEventProperties(this.favoriteDetails.video));
        return w0.p.a;
    }

    public VideoFavoriteDetails(VideoFavoriteEvent videoFavoriteEvent) {
        super(1);
        this.favoriteDetails = videoFavoriteEvent;
    }
}
