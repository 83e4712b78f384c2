/*
 * Error event for a channel that fell back after an error. It carries the channel and a Throwable
 * that may be null, and the channel must be non-null.
 */
package channel.state;

import app.distribution.channel.DistributionChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorFallbackState extends ChannelState.ErrorState {
    public ErrorFallbackState(DistributionChannel<?> distributionChannel, Throwable throwable) {
        super(distributionChannel, throwable);
        Intrinsics.checkNotNullParameter(distributionChannel, "channel");
    }
}
