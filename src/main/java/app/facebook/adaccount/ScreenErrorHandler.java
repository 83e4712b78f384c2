/*
 * Error callback for an ad account request: it turns the reported Throwable into an
 * ErrorFallbackState on the screen it was built for.
 */
package app.facebook.adaccount;

import app.distribution.channel.DistributionChannel;
import channel.state.ErrorFallbackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenErrorHandler extends Lambda implements Function1 {
    public final AdAccountScreen screen;

    public ScreenErrorHandler(AdAccountScreen adAccountScreen) {
        super(1);
        this.screen = adAccountScreen;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Throwable argument fails the cast, and a null error fails the check that follows.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        DistributionChannel channel = this.screen;
        channel.notifyEvent(new ErrorFallbackState(channel, error));
        return Unit.INSTANCE;
    }
}
