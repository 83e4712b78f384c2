/*
 * Fills the properties of the "unable to play video error" event. It adds only the default
 * properties derived from the video of the VideoPlayErrorEvent that created it.
 */
package app.search.action;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.EventBuilder;

public final class VideoErrorDetailsEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VideoPlayErrorEvent source;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EventBuilder eventBuilder2 = (EventBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventBuilder2, "$receiver");
        // The video is read from the source when the callback runs, and no extra keys are added.
        eventBuilder2.addProperties(AppExtensionsKt.defaultEventProperties(this.source.video));
        return kotlin.Unit.INSTANCE;
    }

    public VideoErrorDetailsEvent(VideoPlayErrorEvent videoPlayErrorEvent) {
        super(1);
        this.source = videoPlayErrorEvent;
    }
}
