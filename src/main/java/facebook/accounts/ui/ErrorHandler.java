/*
 * Error callback for the Facebook menu: the Throwable becomes a RetryFailedState for the menu's
 * first channel.
 */
package facebook.accounts.ui;

import app.distribution.channel.DistributionMenu;
import channel.state.RetryFailedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler extends Lambda implements Function1 {
    public final FacebookMenu screen;

    public ErrorHandler(FacebookMenu facebookMenu) {
        super(1);
        this.screen = facebookMenu;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // A null error fails this check before any notification is sent.
        Intrinsics.checkNotNullParameter(error, "it");
        DistributionMenu menu = this.screen;
        // If the channel list is empty, first throws NoSuchElementException instead of sending the
        // state.
        menu.onNotification(new RetryFailedState(kotlin.collections.CollectionsKt.first(menu.channels), error));
        return Unit.INSTANCE;
    }
}
