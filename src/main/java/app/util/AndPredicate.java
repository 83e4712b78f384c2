/*
 * Combines one predicate into a two-argument test that is true only when both values pass it.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AndPredicate
extends Lambda
implements Function2 {
    public final Function1 $predicate;

    public AndPredicate(Function1 function1) {
        super(2);
        this.$predicate = function1;
    }

    @Override
    public Object invoke(Object t, Object u) {
        // Short-circuits: if t fails, u is never tested and the predicate runs once; a null
        // predicate result throws when unboxed.
        boolean bl = (Boolean)this.$predicate.invoke(t) && ((Boolean)this.$predicate.invoke(u)).booleanValue();
        return bl;
    }
}
