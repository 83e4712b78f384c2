/*
 * Shared, stateless item update that only clears the loading flag. CancelHost in onActivityResult
 * applies it when the sign-in result fails with an exception not handled as a cancellation.
 */
package app.youtube.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetSignedInAction extends Lambda implements Function1 {
    public final static ResetSignedInAction INSTANCE = new ResetSignedInAction();

    public ResetSignedInAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        final YouTubeChannelItem receiver;

        receiver = (YouTubeChannelItem) p1;

        receiver.signedIn = false;
        return Unit.INSTANCE;
    }
}
