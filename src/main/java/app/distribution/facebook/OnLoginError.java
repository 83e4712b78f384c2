/*
 * Error callback for the request started by FacebookLoginAction. It reports the throwable as a
 * ClosingFailedState for the channel and leaves the item and menu state unchanged.
 */
package app.distribution.facebook;

import channel.state.ClosingFailedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLoginError extends Lambda implements Function1 {
    public final FacebookChannel channel;

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        channel.notifyEvent(new ClosingFailedState(channel, error));
        return Unit.INSTANCE;
    }

    public OnLoginError(FacebookChannel channel) {
        super(1);
        this.channel = channel;
    }
}
