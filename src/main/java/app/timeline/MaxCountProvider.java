/*
 * Returns Integer.MAX_VALUE as the item count for the text-style list adapter, so the list has no
 * practical end.
 */
package app.timeline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxCountProvider extends Lambda implements Function0 {
    public static final MaxCountProvider INSTANCE = new MaxCountProvider();

    public MaxCountProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Integer.MAX_VALUE;
    }
}
