/*
 * Builds an analytics event from a ChannelReporter's property maps, and kind chooses the tracker:
 * 0 DownloadButtonTracker, 1 ShareTracker, 2 VideoSavedTracker, 3 VideoWidgetReporter, 4
 * CopyButtonTracker. Each tracker goes to AppExtensionsKt.buildFromConfig, and its result is
 * returned. The receiver argument is never read. config must be a ChannelReporter.
 */
package unnamed;

import app.animation.ChannelReporter;
import app.publish.events.CopyButtonTracker;
import app.publish.events.DownloadButtonTracker;
import app.publish.events.ShareTracker;
import app.publish.events.VideoSavedTracker;
import app.publish.events.VideoWidgetReporter;
import app.ext.AppExtensionsKt;

public final class PropsBuilderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object config;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Kinds outside 0 to 4 throw NullPointerException. The nested checks
                            // test 0 first, so kind 0's code sits at the bottom, after all the
                            // others.
                            throw null;
                        }
                        ChannelReporter channelReporter = (ChannelReporter) this.config;
                        return AppExtensionsKt.buildFromConfig(new CopyButtonTracker(channelReporter.defaultProps));
                    }
                    ChannelReporter channelReporter = (ChannelReporter) this.config;
                    return AppExtensionsKt.buildFromConfig(new VideoWidgetReporter(channelReporter.defaultProps));
                }
                ChannelReporter channelReporter = (ChannelReporter) this.config;
                return AppExtensionsKt.buildFromConfig(new VideoSavedTracker(channelReporter.defaultProps));
            }
            ChannelReporter channelReporter = (ChannelReporter) this.config;
            // Only this kind also passes iterableProps. The others use defaultProps alone.
            return AppExtensionsKt.buildFromConfig(new ShareTracker(channelReporter.defaultProps, channelReporter.iterableProps));
        }
        ChannelReporter channelReporter = (ChannelReporter) this.config;
        return AppExtensionsKt.buildFromConfig(new DownloadButtonTracker(channelReporter.defaultProps));
    }

    public PropsBuilderLambda(int kind, Object config) {
        super(1);
        this.kind = kind;
        this.config = config;
    }
}
