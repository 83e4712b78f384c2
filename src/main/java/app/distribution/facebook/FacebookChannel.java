/*
 * Offers sharing to a Facebook account from the distribution menu. attach looks up the account
 * once, and the AccountUpdater given to FacebookMenu rewrites the shared item's title, icon and
 * badge and marks the item loaded. bindItem opens the account menu. When an account is chosen,
 * isItemAvailable dispatches FacebookLoginAction, whose success callback clears the account again.
 * The item and the FacebookMenu state are shared by all these callbacks through the channel's
 * public fields.
 */
package app.distribution.facebook;

import app.config2.NetworkUtilsKt;
import app.distribution.channel.DistributionChannel;
import app.distribution.channel.DistributionMenu;
import app.distribution.model.DistributionHost;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;
import app.ui.callback.ResultCallback;

import channel.state.IdleState;
import channel.state.PausedState;

import com.renbetix.distribution.channel.facebook.api.FacebookApi;
import com.renbetix.mobile.R;

import facebook.accounts.model.FbAccount;
import facebook.accounts.ui.FacebookMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FacebookChannel extends DistributionChannel<FacebookChannelItem> {
    public final FacebookChannelItem item = new FacebookChannelItem();
    public final FacebookMenu state;

    /**
     * Returns null when the channel has no host; otherwise builds an API client from the host's
     * user and video.
     */
    public static final FacebookApi getApi(FacebookChannel channel) {
        DistributionHost host = channel.getMenu();
        return host != null ? new FacebookApi(host.getUser(), host.getVideo()) : null;
    }

    @Override
    public void attach(DistributionMenu menu) {
        super.attach(menu);
        // The lookup runs only until AccountUpdater sets isLoaded, so later attaches skip it.
        // IdleState is sent before the request starts.
        if (!item.isLoaded) {
            notifyEvent(new IdleState(this));
            request(item, new FacebookGetAccount(this, null), new OnAccountSelected(this), new OnLoginFailure(this));
        }
    }

    @Override
    public FacebookChannelItem getItem() {
        return item;
    }

    @Override
    public void bindItem(FacebookChannelItem item) {
        // A tap while loading is ignored. Otherwise ChannelFailure is sent even without a host or
        // state store, and the account menu opens only when both exist.
        if (!item.isLoading) {
            DistributionHost host = getMenu();
            if (host != null) {
                ResultCallback<DistributionMenu> stateStore = host.getStateStore();
                if (stateStore != null) {
                    // Opens the account menu; the delegate flag keeps its default value.
                    NetworkUtilsKt.onResultDefault(stateStore, state, false, 2, null);
                }
            }
            notifyEvent(new FacebookChannelResult.ChannelFailure(this));
        }
    }

    @Override
    public boolean isItemAvailable(FacebookChannelItem item) {
        // Returns true only when the item is not loading and the menu state holds an account.
        // Example: account id "42" sends one PausedState, then dispatches another PausedState with
        // a FacebookLoginAction bound to "42".
        if (!item.isLoading) {
            FbAccount account = state.account;
            if (account != null) {
                String accountId = account.id;
                notifyEvent(new PausedState(this));
                dispatchAction(new PausedState(this), new FacebookLoginAction(this, accountId));
                return true;
            }
        }
        return false;
    }

    public FacebookChannel() {
        // Refreshes the channel item whenever the selected account changes.
        final class AccountUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                FbAccount account = (FbAccount) o;
                FacebookChannelItem channelItem = FacebookChannel.this.item;
                channelItem.isLoaded = true;
                TextPlaceholder title;
                if (account != null) {
                    title = NetworkUtilsKt.createStringContent(account.name);
                } else {
                    title = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_facebook_channel_title);
                }
                channelItem.title = title;
                String avatarUrl;
                ImagePlaceholder image;
                // Example: an account with a name but no avatar URL gets its name as title, the
                // square Facebook icon and a null badge. A null account restores the default title
                // and icon.
                if (account != null && (avatarUrl = account.avatarUrl) != null) {
                    image = NetworkUtilsKt.createCircleUrlIcon(avatarUrl);
                } else {
                    image = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_facebook);
                }
                channelItem.image = image;
                channelItem.badge = account != null && account.avatarUrl != null
                        ? NetworkUtilsKt.createCircleIcon(R.drawable.ic_distribution_facebook_circle) : null;
                return Unit.INSTANCE;
            }

            public AccountUpdater() {
                super(1);
            }
        }
        state = new FacebookMenu(new AccountUpdater());
    }
}
