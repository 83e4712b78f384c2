/*
 * Success callback for the TwitterDisconnect request issued by OAuthRequestTask; the Retrofit
 * response's body is not read. It announces DisconnectedState, then clears the stored account, so
 * the next bindItem starts authorization again.
 */
package app.twitter;

import channel.state.DisconnectedState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginStartHandler extends Lambda<Unit> implements Function1<retrofit2.Response<Unit>, Unit> {
    public final /* synthetic */ TwitterChannel channel;

    public LoginStartHandler(TwitterChannel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Unit invoke(retrofit2.Response<Unit> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.channel.notifyEvent(new DisconnectedState(this.channel));
        TwitterChannel twitterChannel = this.channel;
        twitterChannel.updateItem(twitterChannel.item, ClearAccountAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
