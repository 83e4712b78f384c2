/*
 * Deferred action that FacebookChannel dispatches with the chosen account id. Running it sends
 * StoppedState, then requests FacebookDisconnect for that account, with OnLoginSuccess and
 * OnLoginError as the outcome callbacks.
 */
package app.distribution.facebook;

import channel.state.StoppedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FacebookLoginAction extends Lambda implements Function0 {
    public final FacebookChannel channel;
    public final String accountId;

    @Override
    public Object invoke() {
        FacebookChannel channel = this.channel;
        // Uses the id captured at construction, not the menu's current account.
        String accountId = this.accountId;
        channel.notifyEvent(new StoppedState(channel));
        channel.request(
                channel.item,
                new FacebookDisconnect(channel, accountId, null),
                new OnLoginSuccess(channel),
                new OnLoginError(channel)
        );
        return Unit.INSTANCE;
    }

    public FacebookLoginAction(FacebookChannel channel, String accountId) {
        super(0);
        this.channel = channel;
        this.accountId = accountId;
    }
}
