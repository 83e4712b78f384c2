/*
 * Predicate over Throwable that answers true for every non-null Throwable, so any error it is
 * given is accepted.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableAlwaysTrue extends Lambda implements Function1 {
    public static final ThrowableAlwaysTrue INSTANCE = new ThrowableAlwaysTrue();

    public ThrowableAlwaysTrue() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Throwable) it, "it");
        return Boolean.TRUE;
    }
}
