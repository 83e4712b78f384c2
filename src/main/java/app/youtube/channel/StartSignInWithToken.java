/*
 * Deferred action that isItemAvailable hands to dispatchAction to disconnect the stored account.
 * When invoked, it reports a StoppedState and then issues a request with a DisconnectContinuation
 * built from the distribution and the account id held in token. Success goes to SignOutHandler and
 * failure to ReportErrorHandler.
 */
package app.youtube.channel;

import channel.state.StoppedState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartSignInWithToken extends Lambda implements Function0 {
    public final YouTubeDistribution distribution;
    public final String token;

    public StartSignInWithToken(YouTubeDistribution youTubeDistribution, String token) {
        super(0);
        this.distribution = youTubeDistribution;
        this.token = token;
    }

    @Override
    public Object invoke() {
        YouTubeDistribution youTubeDistribution = this.distribution;
        String token = this.token;
        // Throws NullPointerException here when the distribution is null, before any event is
        // reported or request made.
        Objects.requireNonNull(youTubeDistribution);
        StoppedState stoppedState = new StoppedState(youTubeDistribution);
        youTubeDistribution.notifyEvent(stoppedState);
        youTubeDistribution.request(youTubeDistribution.item, new DisconnectContinuation(youTubeDistribution, token, null), new SignOutHandler(youTubeDistribution), new ReportErrorHandler(youTubeDistribution));
        return Unit.INSTANCE;
    }
}
