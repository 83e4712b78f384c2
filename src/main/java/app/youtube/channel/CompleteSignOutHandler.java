/*
 * Success callback for the request that bindItem starts with PublishContinuation. It reports a
 * ReceivingState for the distribution and then clears the item's loading flag through
 * ResetLoggedInAction.
 */
package app.youtube.channel;

import channel.state.ReceivingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompleteSignOutHandler extends Lambda implements Function1 {
    public final YouTubeDistribution distribution;

    public CompleteSignOutHandler(YouTubeDistribution youTubeDistribution) {
        super(1);
        this.distribution = youTubeDistribution;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is never read, so any result value is accepted, including null.
        YouTubeDistribution youTubeDistribution = distribution;
        ReceivingState receivingState = new ReceivingState(youTubeDistribution);
        youTubeDistribution.notifyEvent(receivingState);
        youTubeDistribution = distribution;
        youTubeDistribution.updateItem(youTubeDistribution.item, ResetLoggedInAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
