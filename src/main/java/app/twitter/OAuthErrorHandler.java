/*
 * Failure callback for TwitterFinalizeAuth in onActivityResult: it reports the error as a
 * RetryFailedState, and no item update is applied here.
 */
package app.twitter;

import channel.state.RetryFailedState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OAuthErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final /* synthetic */ TwitterChannel channel;

    public OAuthErrorHandler(TwitterChannel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Unit invoke(Throwable it) {
        // Throws before notifying if the error is null.
        Intrinsics.checkNotNullParameter(it, "it");
        this.channel.notifyEvent(new RetryFailedState(this.channel, it));
        return Unit.INSTANCE;
    }
}
