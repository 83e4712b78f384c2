/*
 * Success callback for the account lookup started in TwitterChannel.attach: it announces a
 * ConnectingState, then stores the fetched account on the channel's item and clears its loading
 * flag through SelectAccountAction.
 */
package app.twitter;

import distribution.twitter.account.TwitterAccount;
import channel.state.ConnectingState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountSelectedHandler extends Lambda<Unit> implements Function1<TwitterAccount, Unit> {
    public final /* synthetic */ TwitterChannel channel;

    public AccountSelectedHandler(TwitterChannel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Unit invoke(TwitterAccount it) {
        TwitterAccount account = it;
        this.channel.notifyEvent(new ConnectingState(this.channel));
        TwitterChannel twitterChannel = this.channel;
        // Storing the account also sets the item's loaded flag, so a later attach skips the
        // lookup.
        twitterChannel.updateItem(twitterChannel.item, new SelectAccountAction(account));
        return Unit.INSTANCE;
    }
}
