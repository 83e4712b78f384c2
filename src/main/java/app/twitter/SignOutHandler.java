/*
 * Success callback for the TwitterPublish request in bindItem; the result is Unit, so only
 * completion matters. It announces ReceivingState and clears the loading flag through
 * ClearFlagAction, keeping the account so later binds publish again.
 */
package app.twitter;

import channel.state.ReceivingState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignOutHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final /* synthetic */ TwitterChannel channel;

    public SignOutHandler(TwitterChannel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Unit invoke(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.channel.notifyEvent(new ReceivingState(this.channel));
        TwitterChannel twitterChannel = this.channel;
        twitterChannel.updateItem(twitterChannel.item, ClearFlagAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
