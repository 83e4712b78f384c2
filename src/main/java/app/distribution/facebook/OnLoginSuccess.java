/*
 * Success callback for the request from FacebookLoginAction. It sends DisconnectedState, clears
 * the account in the menu state, then clears the item's loading flag through updateItem with
 * ClearFacebookFlag.
 */
package app.distribution.facebook;

import channel.state.DisconnectedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLoginSuccess extends Lambda implements Function1 {
    public final FacebookChannel channel;

    @Override
    public Object invoke(Object o) {
        channel.notifyEvent(new DisconnectedState(channel));
        channel.state.applyAccount(null);
        channel.updateItem(channel.item, ClearFacebookFlag.INSTANCE);
        return Unit.INSTANCE;
    }

    public OnLoginSuccess(FacebookChannel channel) {
        super(1);
        this.channel = channel;
    }
}
