/*
 * Failure callback for the account lookup started in attach. It wraps the Throwable in a
 * FailedState and reports it. The item is left unchanged, so loaded stays false and a later attach
 * starts the lookup again.
 */
package app.youtube.channel;

import channel.state.FailedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportLoadError extends Lambda implements Function1 {
    public final YouTubeDistribution distribution;

    public ReportLoadError(YouTubeDistribution youTubeDistribution) {
        super(1);
        this.distribution = youTubeDistribution;
    }

    @Override
    public Object invoke(Object p1) {
        Throwable it = (Throwable) p1;

        YouTubeDistribution youTubeDistribution = distribution;
        FailedState failedState = new FailedState(youTubeDistribution, it);
        youTubeDistribution.notifyEvent(failedState);
        return Unit.INSTANCE;
    }
}
