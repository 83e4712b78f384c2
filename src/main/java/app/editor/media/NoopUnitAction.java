/*
 * A zero-argument function that does nothing and returns Unit, shared through INSTANCE wherever a
 * callback is required but no action is wanted.
 */
package app.editor.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopUnitAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoopUnitAction INSTANCE = new NoopUnitAction();

    public NoopUnitAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
