/*
 * Error callback for the account lookup in FacebookChannel.attach. The throwable becomes a
 * FailedState event, and the item keeps its current title, icon and flags.
 */
package app.distribution.facebook;

import channel.state.FailedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLoginFailure extends Lambda implements Function1 {
    public final FacebookChannel channel;

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        channel.notifyEvent(new FailedState(channel, error));
        return Unit.INSTANCE;
    }

    public OnLoginFailure(FacebookChannel channel) {
        super(1);
        this.channel = channel;
    }
}
