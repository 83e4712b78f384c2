/*
 * A one-argument callback that accepts a number, unboxes it as a long, discards it and returns
 * Unit.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongIgnoringConsumer
extends Lambda
implements Function1 {
    public static final LongIgnoringConsumer instance = new LongIgnoringConsumer();

    public LongIgnoringConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        ((Number)object).longValue();
        return Unit.INSTANCE;
    }
}
