/*
 * Fills an analytics EventBuilder for a video-saved event. Each mode first copies the
 * VideoSavedTracker's property map into the builder and then adds extra fields that depend on the
 * mode. The builder arrives as the single argument, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reporting.v1.tracking.EventBuilder;
import app.ext.AppExtensionsKt;
import app.publish.events.VideoSavedTracker;

public final class DownloadAnalyticsAction extends Lambda implements Function1 {
    public final int mode;
    public final Object source;

    public DownloadAnalyticsAction(int mode, Object source) {
        super(1);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Mode 0 adds the properties, a publish_channel of "download" and the platform tag. Mode 1
        // leaves out the tag, and mode 2 leaves out publish_channel. Any other mode throws
        // NullPointerException.
        switch (mode) {
            case 0:
                EventBuilder buildFromConfig = (EventBuilder) obj;
                // A null builder fails here, before any tracker property is copied.
                Intrinsics.checkParameterIsNotNull(buildFromConfig, "$receiver");
                buildFromConfig.addProperties(((VideoSavedTracker) source).properties);
                buildFromConfig.putProperty("publish_channel", "download");
                // tagPlatform is applied last, after the fixed channel value. What it writes is
                // decided inside AppExtensionsKt.
                AppExtensionsKt.tagPlatform(buildFromConfig);
                return unit;
            case 1:
                EventBuilder builder = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                builder.addProperties(((VideoSavedTracker) source).properties);
                builder.putProperty("publish_channel", "download");
                return unit;
            case 2:
                EventBuilder buildFromConfig2 = (EventBuilder) obj;
                Intrinsics.checkParameterIsNotNull(buildFromConfig2, "$receiver");
                buildFromConfig2.addProperties(((VideoSavedTracker) source).properties);
                AppExtensionsKt.tagPlatform(buildFromConfig2);
                return unit;
            default:
                throw null;
        }
    }
}
