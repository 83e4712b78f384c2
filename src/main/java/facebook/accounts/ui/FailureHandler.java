/*
 * Failure callback for the Facebook menu that reports the Throwable as a RetryFailedState on the
 * menu's first channel, behaving the same as ErrorHandler.
 */
package facebook.accounts.ui;

import app.distribution.channel.DistributionMenu;
import channel.state.RetryFailedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FailureHandler extends Lambda implements Function1 {
    public final FacebookMenu screen;

    public FailureHandler(FacebookMenu facebookMenu) {
        super(1);
        this.screen = facebookMenu;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // Null is rejected here, so no state is sent for it.
        Intrinsics.checkNotNullParameter(error, "it");
        DistributionMenu menu = this.screen;
        // first needs at least one channel; with none, it throws NoSuchElementException.
        menu.onNotification(new RetryFailedState(kotlin.collections.CollectionsKt.first(menu.channels), error));
        return Unit.INSTANCE;
    }
}
