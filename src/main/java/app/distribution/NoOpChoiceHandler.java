/*
 * Singleton two-argument function matching the choices callback type, taking a DistributionEvent
 * and a Function0. It checks both for null and does nothing else.
 */
package app.distribution;

import app.distribution.model.DistributionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpChoiceHandler extends Lambda implements Function2 {
    public static final NoOpChoiceHandler instance = new NoOpChoiceHandler();

    public NoOpChoiceHandler() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((DistributionEvent) obj, (Function0) obj2);
        return Unit.INSTANCE;
    }

    /**
     * The Function0 is never invoked, so any action a caller passes to run after a choice does not
     * run while this handler is in use.
     */
    public final void invoke(DistributionEvent distributionEvent, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(distributionEvent, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(function0, "<anonymous parameter 1>");
    }
}
