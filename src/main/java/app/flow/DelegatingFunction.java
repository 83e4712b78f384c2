/*
 * Wraps a one-argument function and forwards each invoke call to it, returning its result. The
 * argument and result pass through unchanged.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelegatingFunction extends Lambda<Object> implements Function1<Object, Object> {

    public final Function1 delegate;

    public DelegatingFunction(Function1 delegate) {
        super(1);
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1) {
        return delegate.invoke(p1);
    }
}
