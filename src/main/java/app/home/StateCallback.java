/*
 * One Function0 class covering two callbacks, chosen by variant: 0 forwards to the tracker's
 * onBufferingStart when one is set, and 1 only null-checks the tracker. The tracker is held as
 * Object and cast to PlaybackTracker on each call, so a receiver of any other type fails with
 * ClassCastException.
 */
package app.home;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateCallback extends Lambda implements Function0 {

    public final Object tracker;
    public final int variant;


    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                Function0<Unit> onBufferingStart = ((PlaybackTracker) tracker).onBufferingStart;
                if (onBufferingStart != null) {
                    Unit result = onBufferingStart.invoke();
                }
                return unit;
            case 1:
                Objects.requireNonNull((PlaybackTracker) tracker);
                return unit;
            default:
                throw null;
        }
    }

    public StateCallback(int variant, Object tracker) {
        super(0);
        this.variant = variant;
        this.tracker = tracker;
    }
}
