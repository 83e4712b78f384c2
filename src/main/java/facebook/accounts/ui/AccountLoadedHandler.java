/*
 * Callback run when an FbAccount has loaded: it notifies the menu of an open state for its first
 * channel, then applies the account and resets the menu items, in that order.
 */
package facebook.accounts.ui;

import app.distribution.channel.DistributionMenu;
import channel.state.OpenState;
import facebook.accounts.model.FbAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountLoadedHandler extends Lambda implements Function1 {
    public final FacebookMenu screen;

    public AccountLoadedHandler(FacebookMenu facebookMenu) {
        super(1);
        this.screen = facebookMenu;
    }

    @Override
    public Object invoke(Object obj) {
        FbAccount account = (FbAccount) obj;
        DistributionMenu menu = this.screen;
        // first throws NoSuchElementException if the menu has no channels.
        menu.onNotification(new OpenState(kotlin.collections.CollectionsKt.first(menu.channels)));
        this.screen.applyAccount(account);
        this.screen.resetItems();
        return Unit.INSTANCE;
    }
}
