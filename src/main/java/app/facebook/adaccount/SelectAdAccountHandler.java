/*
 * Success callback for an ad account request: it moves the screen to a receiving state, then has
 * the screen update the item with DeselectItemHandler, which clears the item's selected flag.
 */
package app.facebook.adaccount;

import app.distribution.channel.DistributionChannel;
import channel.state.ReceivingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAdAccountHandler extends Lambda implements Function1 {
    public final AdAccountScreen accountScreen;
    public final AdAccountItem item;

    public SelectAdAccountHandler(AdAccountScreen adAccountScreen, AdAccountItem adAccountItem) {
        super(1);
        this.accountScreen = adAccountScreen;
        this.item = adAccountItem;
    }

    @Override
    public Object invoke(Object obj) {
        // The success value is Unit, so it is only null-checked and carries no data.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        DistributionChannel channel = this.accountScreen;
        channel.notifyEvent(new ReceivingState(channel));
        this.accountScreen.updateItem(this.item, DeselectItemHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
