/*
 * Events emitted by FacebookChannel. ChannelFailure carries the channel that raised it and is sent
 * each time bindItem handles a tap while the item is not loading.
 */
package app.distribution.facebook;

import app.distribution.channel.DistributionChannel;
import app.distribution.model.DistributionEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FacebookChannelResult implements DistributionEvent {
    public FacebookChannelResult(DefaultConstructorMarker marker) {}

    public static final class ChannelFailure extends FacebookChannelResult {
        public final DistributionChannel<?> channel;

        public ChannelFailure(DistributionChannel<?> channel) {
            super(null);
            this.channel = channel;
        }
    }
}
