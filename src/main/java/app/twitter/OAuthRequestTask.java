/*
 * Deferred action built by TwitterChannel.isItemAvailable and handed to dispatchAction. When
 * invoked, it announces StoppedState and issues a TwitterDisconnect request for the captured
 * account id, with LoginStartHandler and LoginErrorHandler as callbacks.
 */
package app.twitter;

import channel.state.StoppedState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OAuthRequestTask extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Account id read from the item when the task was built.
     */
    public final /* synthetic */ String $id;
    public final /* synthetic */ TwitterChannel this$0;

    public OAuthRequestTask(TwitterChannel twitterChannel, String id) {
        super(0);
        this.this$0 = twitterChannel;
        this.$id = id;
    }

    @Override
    public Unit invoke() {
        final TwitterChannel channel = this.this$0;
        final String id = this.$id;
        channel.notifyEvent(new StoppedState(channel));
        channel.request(channel.item, new TwitterDisconnect(channel, id, null), new LoginStartHandler(channel), new LoginErrorHandler(channel));
        return Unit.INSTANCE;
    }
}
