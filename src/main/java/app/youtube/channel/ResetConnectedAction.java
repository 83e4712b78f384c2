/*
 * Shared, stateless item update that only clears the loading flag. CancelSignInAction in
 * onActivityResult applies it when sign-in is cancelled or yields no usable auth code; account,
 * title and icon stay unchanged.
 */
package app.youtube.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetConnectedAction extends Lambda implements Function1 {
    public final static ResetConnectedAction INSTANCE = new ResetConnectedAction();

    public ResetConnectedAction() {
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
