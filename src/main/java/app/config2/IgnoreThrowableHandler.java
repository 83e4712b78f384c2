/*
 * Singleton one-argument Kotlin function, used as AppConfig's default error handler, that takes a
 * Throwable and does nothing with it.
 */
package app.config2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreThrowableHandler extends Lambda implements Function1 {
    public static final IgnoreThrowableHandler instance = new IgnoreThrowableHandler();

    public IgnoreThrowableHandler() {
        super(1);
    }

    /**
     * The untyped entry point casts its argument to Throwable, so any other type throws
     * ClassCastException; otherwise it returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    /**
     * Only checks for null: a null throwable throws, and any other is discarded.
     */
    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
    }
}
