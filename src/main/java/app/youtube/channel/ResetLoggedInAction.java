/*
 * Shared, stateless item update that only clears the loading flag. CompleteSignOutHandler applies
 * it once the PublishContinuation request succeeds; account, title and icon stay unchanged.
 */
package app.youtube.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetLoggedInAction extends Lambda implements Function1 {
    public final static ResetLoggedInAction INSTANCE = new ResetLoggedInAction();

    public ResetLoggedInAction() {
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
