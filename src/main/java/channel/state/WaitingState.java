/*
 * Channel state event marking the given channel as waiting; a null channel makes the constructor
 * throw.
 */
package channel.state;

import app.distribution.channel.DistributionChannel;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingState extends ChannelState {
    public WaitingState(DistributionChannel<?> distributionChannel) {
        super(distributionChannel, null);
        Intrinsics.checkNotNullParameter(distributionChannel, "channel");
    }
}
