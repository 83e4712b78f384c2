package unnamed;

import app.publish.events.PublishSuccessTracker;

/**
 * The properties of the four events of a successful publish, by index as in
 * PublishChannelAnalyticsAction.
 */
public final class PublishedChannelAnalyticsAction extends PublishChannelAnalyticsAction {

    public PublishedChannelAnalyticsAction(int mode, PublishSuccessTracker tracker) {
        super(mode, tracker);
    }
}
