/*
 * Holds the publish flow's analytics vocabulary: two enums whose labels become event property
 * values, and trackPublish. trackPublish checks its three object arguments for null and returns
 * the event list that buildFromConfig produces from a PublishSuccessTracker built from all four
 * arguments.
 */
package app.publish.events;

import app.ext.AppExtensionsKt;
import app.tracking.EventList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PublishAnalytics {
    public static final PublishAnalytics INSTANCE = new PublishAnalytics();

    /**
     * Publishing destination; its label becomes the "facebookPage" property value in
     * FacebookPageProperty.
     */
    public enum PublishTarget {
        PERSONAL("my wall"),
        PAGES("all pages"),
        AD_ACCOUNTS("ad accounts");
        
        public final String label;

        private PublishTarget(String label) {
            this.label = label;
        }
    }

    /**
     * The label of each platform becomes the "platform" property. For a successful publish it also
     * becomes the suffix of the "published_to_" event name, so TWITTER gives
     * "published_to_twitter".
     */
    public enum SocialPlatform {
        FACEBOOK("facebbok"),
        INSTAGRAM("instagram"),
        YOUTUBE("youtube"),
        TWITTER("twitter");
        
        public final String label;

        private SocialPlatform(String label) {
            this.label = label;
        }
    }

    /**
     * When showConfirmation is true, the tracker also records a confirmation event; the other
     * arguments flow unchanged into PublishSuccessTracker.
     */
    public final EventList trackPublish(SocialPlatform channel, Map<String, ? extends Object> defaultProps, Map<String, ? extends Object> iterableProps, boolean showConfirmation) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(defaultProps, "defaultProps");
        Intrinsics.checkNotNullParameter(iterableProps, "iterableProps");
        return AppExtensionsKt.buildFromConfig(new PublishSuccessTracker(defaultProps, channel, iterableProps, showConfirmation));
    }
}
