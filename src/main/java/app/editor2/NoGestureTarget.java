/*
 * Serves as TouchGestureDetector's default target factory. It takes the touch-down coordinates and
 * returns null, so drags and pinches reach no target until targetFactory is replaced.
 */
package app.editor2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoGestureTarget extends Lambda implements Function2
{
    public static final NoGestureTarget INSTANCE = new NoGestureTarget();

    public NoGestureTarget() {
        super(2);
    }

    @Override
    public Object invoke(Object x, Object y) {
        ((Number) x).floatValue();
        ((Number) y).floatValue();
        return null;
    }
}
