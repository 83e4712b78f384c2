package channel.state;

import app.distribution.channel.DistributionChannel;
import w0.w.c.k;

/**
 * Carries only its channel and adds no data of its own.
 */
public final class ReceivingState extends ChannelState {
    public ReceivingState(DistributionChannel<?> distributionChannel) {
        super(distributionChannel, null);
        k.e(distributionChannel, "channel");
    }
}
