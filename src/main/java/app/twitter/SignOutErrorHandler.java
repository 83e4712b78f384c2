/*
 * Failure callback for the TwitterPublish request started in bindItem: it reports the error as an
 * ErrorFallbackState and applies no item update.
 */
package app.twitter;

import channel.state.ErrorFallbackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignOutErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final /* synthetic */ TwitterChannel channel;

    public SignOutErrorHandler(TwitterChannel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Unit invoke(Throwable it) {
        // Throws if the error is null.
        Intrinsics.checkNotNullParameter(it, "it");
        this.channel.notifyEvent(new ErrorFallbackState(this.channel, it));
        return Unit.INSTANCE;
    }
}
