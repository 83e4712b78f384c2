/*
 * Success callback for TwitterFinalizeAuth, which onActivityResult starts after the auth screen
 * returns: it announces OpenState, then stores the new account on the item through
 * ApplyAccountAction.
 */
package app.twitter;

import distribution.twitter.account.TwitterAccount;
import channel.state.OpenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginSuccessHandler extends Lambda<Unit> implements Function1<TwitterAccount, Unit> {
    public final /* synthetic */ TwitterChannel channel;

    public LoginSuccessHandler(TwitterChannel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Unit invoke(TwitterAccount it) {
        TwitterAccount value = it;
        this.channel.notifyEvent(new OpenState(this.channel));
        TwitterChannel twitterChannel = this.channel;
        // Afterwards the item holds an account, so bindItem takes the TwitterPublish branch.
        twitterChannel.updateItem(twitterChannel.item, new ApplyAccountAction(value));
        return Unit.INSTANCE;
    }
}
