/*
 * Failure callback for the request that onActivityResult starts with FinalizeAuthContinuation. It
 * signs the Google client out when a client can be built, then reports a RetryFailedState that
 * carries the received Throwable.
 */
package app.youtube.channel;

import channel.state.RetryFailedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HandleSignInError extends Lambda implements Function1 {
    public final YouTubeDistribution distribution;

    public HandleSignInError(YouTubeDistribution youTubeDistribution) {
        super(1);
        this.distribution = youTubeDistribution;
    }

    @Override
    public Object invoke(Object p1) {
        Throwable it = (Throwable) p1;

        com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient = distribution.getSignInClient();
        // getSignInClient returns null when the distribution has no menu or the menu has no
        // Context; the sign-out is skipped then, but the failure is still reported.
        if (signInClient != null) {
            signInClient.signOut();
        }
        YouTubeDistribution youTubeDistribution = distribution;
        RetryFailedState retryFailedState = new RetryFailedState(youTubeDistribution, it);
        youTubeDistribution.notifyEvent(retryFailedState);
        return Unit.INSTANCE;
    }
}
