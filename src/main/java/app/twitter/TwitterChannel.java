/*
 * Drives one TwitterItem through account lookup, authorization, publishing and disconnecting. Each
 * step announces a state with notifyEvent, then passes the item, a task and two callbacks to
 * request; the callback classes post the next state and update the item. attach looks up the
 * account once, bindItem publishes when an account is stored and otherwise starts authorization,
 * onActivityResult completes authorization, and isItemAvailable schedules a disconnect.
 */
package app.twitter;

import android.content.Intent;
import app.config2.NetworkUtilsKt;
import distribution.twitter.account.TwitterAccount;
import app.distribution.model.DistributionHost;
import app.distribution.model.DistributionItem;
import app.distribution.channel.DistributionChannel;
import app.distribution.channel.DistributionMenu;
import channel.state.IdleState;
import channel.state.PausedState;
import channel.state.ReadyState;
import channel.state.SendingState;
import com.renbetix.distribution.channel.twitter.api.TwitterApi;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class TwitterChannel extends DistributionChannel {
    /**
     * Shared with every callback, which reaches it through this public field.
     */
    public final TwitterItem item = new TwitterItem();

    /**
     * Returns null when no host is attached; otherwise the client is built from the host's user
     * and video.
     */
    public static final TwitterApi createApi(TwitterChannel channel) {
        DistributionHost distributionHost = channel.getMenu();
        if (distributionHost == null) {
            return null;
        }
        return new TwitterApi(distributionHost.getUser(), distributionHost.getVideo());
    }

    @Override
    public void attach(DistributionMenu view) {
        Intrinsics.checkNotNullParameter(view, "menu");
        super.attach(view);
        // applyAccount sets loaded even for a null account, so after any account result a reattach
        // skips the lookup.
        if (!this.item.loaded) {
            notifyEvent(new IdleState(this));
            request(this.item, new TwitterGetAccount(this, null), new AccountSelectedHandler(this), new AccountErrorHandler(this));
        }
    }

    @Override
    public DistributionItem getItem() {
        return this.item;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 55002 is the code AuthLaunchHandler passes when it opens the auth screen; other codes
        // are ignored.
        if (requestCode != 55002) {
            return;
        }
        // -1 is Android's RESULT_OK; any other outcome only clears the loading flag.
        if (resultCode == -1) {
            Map<String, String> extras = NetworkUtilsKt.getAuthResultExtras(data);
            // getValue throws if a key is absent from the extras.
            String authToken = MapsKt.getValue(extras, "oauth_token");
            String authVerifier = MapsKt.getValue(extras, "oauth_verifier");
            request(this.item, new TwitterFinalizeAuth(this, authToken, authVerifier, null), new LoginSuccessHandler(this), new OAuthErrorHandler(this));
            return;
        }
        updateItem(this.item, ResetItemAction.INSTANCE);
    }

    @Override
    public void bindItem(DistributionItem item) {
        TwitterItem item2 = (TwitterItem) item;
        Intrinsics.checkNotNullParameter(item2, "item");
        // A bind while the item is loading does nothing.
        if (!item2.selected) {
            TwitterAccount accountInfo = item2.account;
            if (accountInfo != null) {
                notifyEvent(new SendingState(this));
                request(this.item, new TwitterPublish(this, accountInfo, null), new SignOutHandler(this), new SignOutErrorHandler(this));
                return;
            }
            notifyEvent(new ReadyState(this));
            request(this.item, new TwitterStartAuth(this, null), new AuthLaunchHandler(this), new AuthFailureHandler(this));
        }
    }

    @Override
    public boolean isItemAvailable(DistributionItem item) {
        TwitterItem item2 = (TwitterItem) item;
        Intrinsics.checkNotNullParameter(item2, "item");
        // Otherwise it returns false and nothing is scheduled.
        if (!item2.selected && item2.account != null) {
            notifyEvent(new PausedState(this));
            dispatchAction(new PausedState(this), new OAuthRequestTask(this, item2.account.accountId));
            return true;
        }
        return false;
    }
}
