/*
 * Event-builder callback that copies every entry of its DownloadButtonTracker's property map into
 * the event and then puts "videoStatus" set to "download". The map is added first and the fixed
 * status second.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadStatusProperty extends Lambda implements Function1 {
    public final DownloadButtonTracker downloadProperties;

    public DownloadStatusProperty(DownloadButtonTracker downloadProperties) {
        super(1);
        this.downloadProperties = downloadProperties;
    }

    @Override
    public Object invoke(Object receiver) {
        EventBuilder builder = (EventBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.addProperties(this.downloadProperties.properties);
        builder.putProperty("videoStatus", "download");
        return Unit.INSTANCE;
    }
}
