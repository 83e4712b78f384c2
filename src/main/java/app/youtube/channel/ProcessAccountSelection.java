/*
 * Success callback for the account lookup that attach starts while the item is not yet loaded. It
 * reports a ConnectingState, then asks updateItem to apply the received ChannelAccount through
 * SetSelectedAccount.
 */
package app.youtube.channel;

import channel.state.ConnectingState;
import app.youtube.channel.account.ChannelAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProcessAccountSelection extends Lambda implements Function1 {
    public final YouTubeDistribution distribution;

    public ProcessAccountSelection(YouTubeDistribution youTubeDistribution) {
        super(1);
        this.distribution = youTubeDistribution;
    }

    @Override
    public Object invoke(Object p1) {
        ConnectingState connectingState;
        ChannelAccount account;

        // A null argument passes this cast, and applyAccount then falls back to the default title
        // and icon.
        account = (ChannelAccount) p1;

        YouTubeDistribution distribution = this.distribution;
        connectingState = new ConnectingState(distribution);
        distribution.notifyEvent(connectingState);
        distribution.updateItem(distribution.item, new SetSelectedAccount(account));
        return Unit.INSTANCE;
    }
}
