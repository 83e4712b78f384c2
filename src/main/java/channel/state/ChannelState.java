/*
 * Base for events that report a distribution channel's state, and each one carries the channel it
 * refers to. ErrorState adds the Throwable behind a failure. The constructor stores the channel as
 * given, and subclasses do the non-null check after calling it.
 */
package channel.state;

import app.distribution.model.DistributionEvent;
import app.distribution.channel.DistributionChannel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelState implements DistributionEvent {
    public final DistributionChannel<?> channel;

    /**
     * The marker argument is ignored; only the channel is stored.
     */
    public ChannelState(DistributionChannel distributionChannel, DefaultConstructorMarker marker) {
        this.channel = distributionChannel;
    }

    public static abstract class ErrorState extends ChannelState {
        public final Throwable error;

        public ErrorState(DistributionChannel<?> distributionChannel, Throwable throwable) {
            super(distributionChannel, null);
            Intrinsics.checkNotNullParameter(distributionChannel, "channel");
            this.error = throwable;
        }
    }
}
