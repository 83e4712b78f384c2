/*
 * Records a successful publish: one default event, three iterable events and, when
 * showConfirmation is set, a default confirmation event. Each of the first four calls gets a
 * PublishedChannelAnalyticsAction bound to this tracker, with indexes 0 to 3, so the action can
 * reach both property maps and the platform. The last iterable name is built from the platform
 * label, so INSTAGRAM gives "published_to_instagram".
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PublishedChannelAnalyticsAction;

public final class PublishSuccessTracker extends Lambda implements Function1 {
    public final Map defaultProps;
    public final PublishAnalytics.SocialPlatform platform;
    public final Map iterableProps;
    public final boolean showConfirmation;

    @Override
    public Object invoke(Object receiver) {
        EventTracker tracker = (EventTracker) receiver;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        tracker.trackDefault("video published successfully", new PublishedChannelAnalyticsAction(0, this));
        tracker.trackIterable("published", new PublishedChannelAnalyticsAction(1, this));
        tracker.trackIterable("published_via_android", new PublishedChannelAnalyticsAction(2, this));
        tracker.trackIterable("published_to_" + this.platform.label, new PublishedChannelAnalyticsAction(3, this));
        // False skips only the confirmation; the four events above are recorded either way.
        if (this.showConfirmation) {
            EventTracker.defaultEvent$default(tracker, "publish confirmation displayed", null, 2);
        }
        return Unit.INSTANCE;
    }

    public PublishSuccessTracker(Map defaultProps, PublishAnalytics.SocialPlatform platform, Map iterableProps, boolean showConfirmation) {
        super(1);
        this.defaultProps = defaultProps;
        this.platform = platform;
        this.iterableProps = iterableProps;
        this.showConfirmation = showConfirmation;
    }
}
