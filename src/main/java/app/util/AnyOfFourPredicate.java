/*
 * Tests four values with one predicate and yields true as soon as any one of them passes.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class AnyOfFourPredicate
extends Lambda
implements Function4 {
    public final Function1 $predicate;

    public AnyOfFourPredicate(Function1 function1) {
        super(4);
        this.$predicate = function1;
    }

    @Override
    public Object invoke(Object t, Object a, Object b, Object c) {
        // Evaluated left to right, t then a, b and c, stopping at the first true; e.g. if a
        // passes, b and c are never tested. A null predicate result throws when unboxed.
        boolean bl = (Boolean)this.$predicate.invoke(t) || ((Boolean)this.$predicate.invoke(a)).booleanValue() || ((Boolean)this.$predicate.invoke(b)).booleanValue() || ((Boolean)this.$predicate.invoke(c)).booleanValue();
        return bl;
    }
}
