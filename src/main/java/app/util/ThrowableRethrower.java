/*
 * A one-argument function that never returns: it throws whatever throwable it receives, unchanged
 * and unwrapped, so checked exceptions pass through Function1.invoke even though it declares none.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableRethrower
extends Lambda
implements Function1 {
    public static final ThrowableRethrower instance = new ThrowableRethrower();

    public ThrowableRethrower() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        Throwable throwable = (Throwable)object;
        Intrinsics.checkNotNullParameter((Object)throwable, (String)"it");
        // The throw keyword here only satisfies the compiler, since sneakyThrow never returns; the
        // declared RuntimeException return type is what makes that possible.
        throw ThrowableRethrower.<RuntimeException>sneakyThrow(throwable);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
