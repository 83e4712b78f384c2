/*
 * Failure callback for the TwitterDisconnect request issued by OAuthRequestTask: it reports the
 * error as a ClosingFailedState and leaves the item's account in place.
 */
package app.twitter;

import channel.state.ClosingFailedState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final /* synthetic */ TwitterChannel channel;

    public LoginErrorHandler(TwitterChannel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Unit invoke(Throwable it) {
        // Throws if the error is null.
        Intrinsics.checkNotNullParameter(it, "it");
        this.channel.notifyEvent(new ClosingFailedState(this.channel, it));
        return Unit.INSTANCE;
    }
}
