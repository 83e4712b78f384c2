/*
 * Channel for one ad account. Binding its item emits a sending state, then issues a request. The
 * request's success handler moves the channel to a receiving state and clears the item's selected
 * flag, and its error handler reports an error fallback state.
 */
package app.facebook.adaccount;

import app.distribution.channel.DistributionChannel;
import app.distribution.model.DistributionItem;
import channel.state.SendingState;
import facebook.accounts.model.FbAccount;

import kotlin.jvm.internal.Intrinsics;

public final class AdAccountScreen extends DistributionChannel<DistributionItem> {
    public final FbAccount account;
    public final AdAccountItem item;

    public AdAccountScreen(FbAccount fbAccount, AdAccountItem adAccountItem) {
        Intrinsics.checkNotNullParameter(fbAccount, "account");
        Intrinsics.checkNotNullParameter(adAccountItem, "item");
        this.account = fbAccount;
        this.item = adAccountItem;
    }

    @Override
    public void bindItem(DistributionItem distributionItem) {
        // The cast throws ClassCastException for any item that is not an AdAccountItem.
        AdAccountItem adAccountItem = (AdAccountItem) distributionItem;
        Intrinsics.checkNotNullParameter(adAccountItem, "item");
        AdAccountScreen adAccountScreen = this;
        // Sent before the request, so the sending state comes before any success or error event.
        adAccountScreen.notifyEvent(new SendingState(adAccountScreen));
        adAccountScreen.request(adAccountItem, new FacebookAdAccountPublish(adAccountScreen, adAccountItem, null), new SelectAdAccountHandler(adAccountScreen, adAccountItem), new ScreenErrorHandler(adAccountScreen));
    }

    @Override
    public DistributionItem getItem() {
        return this.item;
    }
}
