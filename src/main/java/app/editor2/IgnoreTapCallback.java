/*
 * Serves as TouchGestureDetector's default tap handler. It unboxes both coordinates as floats and
 * does nothing else, so taps are dropped until onTap is replaced.
 */
package app.editor2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IgnoreTapCallback extends Lambda implements Function2
{
    public static final IgnoreTapCallback INSTANCE = new IgnoreTapCallback();

    public IgnoreTapCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object x, Object y) {
        ((Number) x).floatValue();
        ((Number) y).floatValue();
        return Unit.INSTANCE;
    }
}
