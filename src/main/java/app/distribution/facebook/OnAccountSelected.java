/*
 * Success callback for the account lookup started in attach. It sends ConnectingState, hands the
 * account to the menu state, then clears the item's loading flag through updateItem with
 * ResetFacebookFlag.
 */
package app.distribution.facebook;

import channel.state.ConnectingState;

import facebook.accounts.model.FbAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnAccountSelected extends Lambda implements Function1 {
    public final FacebookChannel channel;

    @Override
    public Object invoke(Object o) {
        FbAccount account = (FbAccount) o;
        channel.notifyEvent(new ConnectingState(channel));
        channel.state.applyAccount(account);
        channel.updateItem(channel.item, ResetFacebookFlag.INSTANCE);
        return Unit.INSTANCE;
    }

    public OnAccountSelected(FacebookChannel channel) {
        super(1);
        this.channel = channel;
    }
}
