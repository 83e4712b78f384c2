/*
 * Wraps another Reporter of PublishAnalytics and passes every report call to it unchanged. It also
 * stores two property maps given at construction. Its static helpers turn a distribution channel
 * into the social platform that publish analytics uses. They decide by the channel's runtime type
 * and throw for any type outside the handled set.
 */
package app.animation;

import app.tracking.EventList;
import app.publish.events.PublishAnalytics;
import app.reporting2.Reporter;
import app.distribution.channel.DistributionChannel;
import app.facebook.adaccount.AdAccountScreen;
import app.distribution.facebook.pages.AccountPagesAction;
import app.distribution.facebook.personal.FacebookShareAction;
import app.distribution.instagram.InstagramShareAction;
import app.twitter.TwitterChannel;
import app.youtube.channel.YouTubeDistribution;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelReporter implements Reporter<PublishAnalytics> {
    /**
     * Stored as given, with an unchecked cast from the wildcard map type; this class reads neither
     * map.
     */
    public final Map<String, Object> defaultProps;
    public final Map<String, Object> iterableProps;
    public final Reporter<PublishAnalytics> reporting;

    public ChannelReporter(Reporter<PublishAnalytics> reporter, Map<String, ? extends Object> map, Map<String, ? extends Object> map2) {
        Intrinsics.checkNotNullParameter(reporter, "reporting");
        Intrinsics.checkNotNullParameter(map, "defaultProps");
        Intrinsics.checkNotNullParameter(map2, "iterableProps");
        this.reporting = reporter;
        this.defaultProps = (Map<String, Object>) map;
        this.iterableProps = (Map<String, Object>) map2;
    }

    // Maps a distribution channel to the platform it is reported under.
    public static final PublishAnalytics.SocialPlatform platformFor(ChannelReporter channelReporter, DistributionChannel distributionChannel) {
        // The reporter argument is only null-checked; the mapping depends on the channel alone.
        Objects.requireNonNull(channelReporter);
        // Three channel types (personal share, account pages, ad account) all report as FACEBOOK,
        // so the checks run in this order and the first match wins.
        if (distributionChannel instanceof FacebookShareAction) {
            return PublishAnalytics.SocialPlatform.FACEBOOK;
        }
        if (distributionChannel instanceof AccountPagesAction) {
            return PublishAnalytics.SocialPlatform.FACEBOOK;
        }
        if (distributionChannel instanceof AdAccountScreen) {
            return PublishAnalytics.SocialPlatform.FACEBOOK;
        }
        if (distributionChannel instanceof InstagramShareAction) {
            return PublishAnalytics.SocialPlatform.INSTAGRAM;
        }
        if (distributionChannel instanceof YouTubeDistribution) {
            return PublishAnalytics.SocialPlatform.YOUTUBE;
        }
        if (distributionChannel instanceof TwitterChannel) {
            return PublishAnalytics.SocialPlatform.TWITTER;
        }
        // Any other channel, including a null one (instanceof is false for null), ends here with
        // IllegalArgumentException rather than a default platform.
        throw new IllegalArgumentException("Unsupported channel: " + distributionChannel);
    }

    /**
     * Alias of platformFor with identical behaviour and the same exception.
     */
    public static final PublishAnalytics.SocialPlatform toChannel(ChannelReporter channelReporter, DistributionChannel distributionChannel) {
        return platformFor(channelReporter, distributionChannel);
    }

    /**
     * Same as report; the key and the bundle pass straight through.
     */
    public final void reduce(String str, Function1<? super PublishAnalytics, ? extends EventList> bundle) {
        report(str, bundle);
    }

    @Override
    public void report(String str, Function1<? super PublishAnalytics, ? extends EventList> bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Only the bundle is null-checked, so a null key reaches the wrapped reporter as is.
        this.reporting.report(str, bundle);
    }
}
