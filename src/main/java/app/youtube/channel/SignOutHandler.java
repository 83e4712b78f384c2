/*
 * Success callback for the disconnect request started by StartSignInWithToken. It signs the Google
 * client out if one can be built, reports a DisconnectedState, and resets the item to its
 * no-account look with ClearSelectionAction.
 */
package app.youtube.channel;

import channel.state.DisconnectedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignOutHandler extends Lambda implements Function1 {
    public final YouTubeDistribution distribution;

    public SignOutHandler(YouTubeDistribution youTubeDistribution) {
        super(1);
        this.distribution = youTubeDistribution;
    }

    @Override
    public Object invoke(Object p1) {
        com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient = distribution.getSignInClient();
        // Without a menu Context there is no client; only the Google sign-out is skipped, and the
        // event and the item reset still run.
        if (signInClient != null) {
            signInClient.signOut();
        }
        YouTubeDistribution youTubeDistribution = distribution;
        DisconnectedState disconnectedState = new DisconnectedState(youTubeDistribution);
        youTubeDistribution.notifyEvent(disconnectedState);
        distribution.updateItem(distribution.item, ClearSelectionAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
