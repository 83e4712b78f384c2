/*
 * Failure callback for the account lookup that TwitterChannel.attach starts: it reports the error
 * to the channel as a FailedState that carries the Throwable.
 */
package app.twitter;

import channel.state.FailedState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final /* synthetic */ TwitterChannel channel;

    public AccountErrorHandler(TwitterChannel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Unit invoke(Throwable it) {
        // Throws at once if the error is null, before any state is sent.
        Intrinsics.checkNotNullParameter(it, "it");
        this.channel.notifyEvent(new FailedState(this.channel, it));
        return Unit.INSTANCE;
    }
}
