/*
 * Builds a publish-analytics event for one channel state, and kind chooses both the state class
 * that channel is cast to and the tracker that is built. Most kinds map the state's channel to a
 * SocialPlatform through ChannelReporter.toChannel, wrap it in a tracker and return the result of
 * AppExtensionsKt.buildFromConfig. Kinds 5 and 11 instead call trackPublish on the
 * PublishAnalytics receiver with the reporter's two property maps. Kind 7 derives a PublishTarget
 * from the failed channel's concrete type and never touches viewModel. Only kinds 5 and 11 read
 * the receiver argument.
 */
package unnamed;

import app.animation.ChannelReporter;
import app.publish.events.ConnectionCancelTracker;
import app.publish.events.ConnectionEndTracker;
import app.publish.events.ConnectionStartTracker;
import app.publish.events.FbSubmenuSelectTracker;
import app.publish.events.PublishAnalytics;
import app.publish.events.PublishAnalytics.PublishTarget;
import app.publish.events.PublishAnalytics.SocialPlatform;
import app.publish.events.PublishErrorTracker;
import app.publish.events.PublishPlatformTracker;
import app.ext.AppExtensionsKt;
import app.distribution.channel.DistributionChannel;
import app.distribution.facebook.FacebookChannelResult.ChannelFailure;
import app.facebook.adaccount.AdAccountsScreen;
import app.distribution.facebook.pages.FacebookPagesMenuAction;
import app.distribution.facebook.personal.FacebookShareAction;
import channel.state.ClosedState;
import channel.state.ErrorFallbackState;
import channel.state.FileUploadState;
import channel.state.ReceivingState;
import channel.state.SendingState;
import channel.state.SuspendedState;
import channel.state.TimeoutFailedState;

public final class ChannelOptionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Cast to ChannelReporter in every kind except 7, which leaves it unread.
     */
    public final Object viewModel;
    /**
     * The state whose channel field is read, and its expected class depends on kind:
     * ErrorFallbackState for 0, ClosedState for 1 and 2, ChannelFailure for 7, and so on. A
     * mismatched kind and state throws ClassCastException.
     */
    public final Object channel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        // Kinds pair up by state: 1 and 2 share ClosedState, 4 and 5 share FileUploadState, 8 and
        // 9 share SendingState, and 10 and 11 share ReceivingState. Kinds 0 and 6 both build a
        // PublishErrorTracker, each from a different state.
        switch (this.kind) {
            case 0: {
                SocialPlatform platform = ChannelReporter.toChannel((ChannelReporter) this.viewModel, ((ErrorFallbackState) this.channel).channel);
                return AppExtensionsKt.buildFromConfig(new PublishErrorTracker(platform));
            }
            case 1: {
                SocialPlatform platform = ChannelReporter.toChannel((ChannelReporter) this.viewModel, ((ClosedState) this.channel).channel);
                return AppExtensionsKt.buildFromConfig(new PublishPlatformTracker(platform));
            }
            case 2: {
                SocialPlatform platform = ChannelReporter.toChannel((ChannelReporter) this.viewModel, ((ClosedState) this.channel).channel);
                return AppExtensionsKt.buildFromConfig(new ConnectionStartTracker(platform));
            }
            case 3: {
                SocialPlatform platform = ChannelReporter.toChannel((ChannelReporter) this.viewModel, ((SuspendedState) this.channel).channel);
                return AppExtensionsKt.buildFromConfig(new ConnectionCancelTracker(platform));
            }
            case 4: {
                SocialPlatform platform = ChannelReporter.toChannel((ChannelReporter) this.viewModel, ((FileUploadState) this.channel).channel);
                return AppExtensionsKt.buildFromConfig(new ConnectionEndTracker(platform));
            }
            case 5: {
                PublishAnalytics publishAnalytics = (PublishAnalytics) receiver;
                SocialPlatform platform = ChannelReporter.toChannel((ChannelReporter) this.viewModel, ((FileUploadState) this.channel).channel);
                ChannelReporter channelReporter = (ChannelReporter) this.viewModel;
                // The final false is the only thing that sets this call apart from kind 11, which
                // passes true with the same arguments taken from a ReceivingState.
                return publishAnalytics.trackPublish(platform, channelReporter.defaultProps, channelReporter.iterableProps, false);
            }
            case 6: {
                SocialPlatform platform = ChannelReporter.toChannel((ChannelReporter) this.viewModel, ((TimeoutFailedState) this.channel).channel);
                return AppExtensionsKt.buildFromConfig(new PublishErrorTracker(platform));
            }
            case 7: {
                DistributionChannel distributionChannel = ((ChannelFailure) this.channel).channel;
                // The three types are checked in order, giving PERSONAL, PAGES or AD_ACCOUNTS. Any
                // other channel, including null since instanceof fails on null, leaves
                // publishTarget null.
                PublishTarget publishTarget = distributionChannel instanceof FacebookShareAction ? PublishTarget.PERSONAL : distributionChannel instanceof FacebookPagesMenuAction ? PublishTarget.PAGES : distributionChannel instanceof AdAccountsScreen ? PublishTarget.AD_ACCOUNTS : null;
                if (publishTarget != null) {
                    return AppExtensionsKt.buildFromConfig(new FbSubmenuSelectTracker(publishTarget));
                }
                // An unmatched channel is not tracked. The message appends the channel's toString
                // so the unsupported value shows in the exception.
                StringBuilder sb = new StringBuilder();
                sb.append("Unsupported channel: ");
                sb.append(distributionChannel);
                throw new IllegalArgumentException(sb.toString());
            }
            case 8: {
                SocialPlatform platform = ChannelReporter.toChannel((ChannelReporter) this.viewModel, ((SendingState) this.channel).channel);
                return AppExtensionsKt.buildFromConfig(new PublishPlatformTracker(platform));
            }
            case 9: {
                SocialPlatform platform = ChannelReporter.toChannel((ChannelReporter) this.viewModel, ((SendingState) this.channel).channel);
                return AppExtensionsKt.buildFromConfig(new ConnectionStartTracker(platform));
            }
            case 10: {
                SocialPlatform platform = ChannelReporter.toChannel((ChannelReporter) this.viewModel, ((ReceivingState) this.channel).channel);
                return AppExtensionsKt.buildFromConfig(new ConnectionEndTracker(platform));
            }
            case 11: {
                PublishAnalytics publishAnalytics = (PublishAnalytics) receiver;
                SocialPlatform platform = ChannelReporter.toChannel((ChannelReporter) this.viewModel, ((ReceivingState) this.channel).channel);
                ChannelReporter channelReporter = (ChannelReporter) this.viewModel;
                return publishAnalytics.trackPublish(platform, channelReporter.defaultProps, channelReporter.iterableProps, true);
            }
            default:
                // Kinds outside 0 to 11 throw NullPointerException from throw null.
                throw null;
        }
    }

    public ChannelOptionLambda(int kind, Object viewModel, Object channel) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
        this.channel = channel;
    }
}
