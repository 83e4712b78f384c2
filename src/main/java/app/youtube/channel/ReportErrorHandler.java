/*
 * Failure callback for the disconnect request started by StartSignInWithToken. It wraps the
 * received Throwable in a ClosingFailedState and reports it through notifyEvent, without touching
 * the item.
 */
package app.youtube.channel;

import channel.state.ClosingFailedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportErrorHandler extends Lambda implements Function1 {
    public final YouTubeDistribution distribution;

    public ReportErrorHandler(YouTubeDistribution youTubeDistribution) {
        super(1);
        this.distribution = youTubeDistribution;
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a Throwable makes this cast throw ClassCastException.
        Throwable it = (Throwable) p1;

        YouTubeDistribution youTubeDistribution = distribution;
        ClosingFailedState closingFailedState = new ClosingFailedState(youTubeDistribution, it);
        youTubeDistribution.notifyEvent(closingFailedState);
        return Unit.INSTANCE;
    }
}
