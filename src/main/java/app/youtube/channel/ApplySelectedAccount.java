/*
 * Item update that clears the loading flag on a YouTubeChannelItem and then applies one fixed
 * ChannelAccount to it. ProcessAccountSignIn creates one from each sign-in result and hands it to
 * updateItem.
 */
package app.youtube.channel;

import app.youtube.channel.account.ChannelAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplySelectedAccount extends Lambda implements Function1 {
    public final ChannelAccount account;

    public ApplySelectedAccount(ChannelAccount account) {
        super(1);
        this.account = account;
    }

    @Override
    public Object invoke(Object p1) {
        final YouTubeChannelItem receiver;

        receiver = (YouTubeChannelItem) p1;

        receiver.signedIn = false;
        receiver.applyAccount(account);
        return Unit.INSTANCE;
    }
}
