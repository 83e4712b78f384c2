/*
 * Channel behind the ad accounts header. Binding the header emits a channel failure result, then,
 * if adAccounts has been set, opens a submenu listing those ad account channels through the owning
 * host's state store.
 */
package app.facebook.adaccount;

import app.distribution.channel.DistributionChannel;
import app.distribution.channel.DistributionMenu;
import app.distribution.facebook.FacebookChannelResult;
import app.distribution.model.DistributionHost;
import app.distribution.model.DistributionItem;
import app.config2.NetworkUtilsKt;
import app.image2.TextPlaceholder.ResourceTextPlaceholder;
import app.ui.callback.ResultCallback;

import com.renbetix.mobile.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdAccountsScreen extends DistributionChannel {
    /**
     * Null until assigned from outside; while it is null, bindItem still emits its event but opens
     * no submenu.
     */
    public List<AdAccountScreen> adAccounts;
    public final AccountsHeaderItem header = new AccountsHeaderItem();

    @Override
    public void bindItem(DistributionItem distributionItem) {
        // The cast throws ClassCastException if the bound item is not an AccountsHeaderItem.
        Intrinsics.checkNotNullParameter((AccountsHeaderItem) distributionItem, "item");
        notifyEvent(new FacebookChannelResult.ChannelFailure(this));
        List<AdAccountScreen> list = this.adAccounts;
        if (list != null) {
            // The menu gets a resource title, a back label, a placeholder text, and the ad account
            // channels as its entries.
            DistributionMenu distributionMenu = new DistributionMenu(new ResourceTextPlaceholder(R.string.distribution_facebook_submenu_title), new ResourceTextPlaceholder(R.string.distribution_back), new ResourceTextPlaceholder(R.string.distribution_facebook_ad_accounts_placeholder), list);
            // If there is no host or no state store, the call ends without navigating.
            DistributionHost menu = getMenu();
            if (menu != null) {
                ResultCallback<DistributionMenu> stateStore = menu.getStateStore();
                if (stateStore != null) {
                    NetworkUtilsKt.navigate$default(stateStore, distributionMenu, false, 2, (Object) null);
                }
            }
        }
    }

    @Override
    public DistributionItem getItem() {
        return this.header;
    }
}
