/*
 * Function1 callback that ignores its Unit argument and returns Unit, shared through one singleton
 * instance.
 */
package app.profile.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpHandler implements Function1<Unit, Unit> {

    @Override
    public Unit invoke(Unit unit) {
        Unit it = unit;
        return Unit.INSTANCE;
    }

    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
