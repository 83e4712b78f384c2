/*
 * Singleton one-argument function matching the events callback type; it accepts a
 * DistributionEvent and ignores it.
 */
package app.distribution;

import app.distribution.model.DistributionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpEventHandler extends Lambda implements Function1 {
    public static final NoOpEventHandler instance = new NoOpEventHandler();

    public NoOpEventHandler() {
        super(1);
    }

    /**
     * Casts to DistributionEvent, so any other argument type throws ClassCastException; a null
     * argument fails the check in the typed overload.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((DistributionEvent) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(DistributionEvent distributionEvent) {
        Intrinsics.checkNotNullParameter(distributionEvent, "it");
    }
}
