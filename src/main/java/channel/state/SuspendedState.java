package channel.state;

import app.distribution.channel.DistributionChannel;
import w0.w.c.k;

/**
 * Carries only its channel and adds no data of its own.
 */
public final class SuspendedState extends ChannelState {
    public SuspendedState(DistributionChannel<?> distributionChannel) {
        super(distributionChannel, null);
        k.e(distributionChannel, "channel");
    }
}
