/*
 * Failure callback for the request that bindItem starts with PublishContinuation. It wraps the
 * Throwable in an ErrorFallbackState and reports it. Unlike CompleteSignOutHandler, it makes no
 * updateItem call.
 */
package app.youtube.channel;

import channel.state.ErrorFallbackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportSignOutError extends Lambda implements Function1 {
    public final YouTubeDistribution distribution;

    public ReportSignOutError(YouTubeDistribution youTubeDistribution) {
        super(1);
        this.distribution = youTubeDistribution;
    }

    @Override
    public Object invoke(Object p1) {
        Throwable it = (Throwable) p1;

        YouTubeDistribution youTubeDistribution = distribution;
        ErrorFallbackState errorFallbackState = new ErrorFallbackState(youTubeDistribution, it);
        youTubeDistribution.notifyEvent(errorFallbackState);
        return Unit.INSTANCE;
    }
}
