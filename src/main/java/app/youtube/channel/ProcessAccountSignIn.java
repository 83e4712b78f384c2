/*
 * Success callback for the request that onActivityResult starts with the server auth code. It
 * reports an OpenState and then applies the received ChannelAccount through ApplySelectedAccount,
 * which also clears the loading flag.
 */
package app.youtube.channel;

import channel.state.OpenState;
import app.youtube.channel.account.ChannelAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProcessAccountSignIn extends Lambda implements Function1 {
    public final YouTubeDistribution distribution;

    public ProcessAccountSignIn(YouTubeDistribution youTubeDistribution) {
        super(1);
        this.distribution = youTubeDistribution;
    }

    @Override
    public Object invoke(Object p1) {
        OpenState openState;
        ChannelAccount account;

        account = (ChannelAccount) p1;

        YouTubeDistribution distribution = this.distribution;
        openState = new OpenState(distribution);
        distribution.notifyEvent(openState);
        distribution.updateItem(distribution.item, new ApplySelectedAccount(account));
        return Unit.INSTANCE;
    }
}
