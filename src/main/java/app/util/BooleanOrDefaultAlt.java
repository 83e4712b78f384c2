/*
 * Converts a nullable Boolean to a non-null result, falling back to the constructor's default on
 * null.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanOrDefaultAlt
extends Lambda
implements Function1 {
    public final boolean $default;

    public BooleanOrDefaultAlt(boolean bl) {
        super(1);
        this.$default = bl;
    }

    @Override
    public Object invoke(Object object) {
        Boolean bl = (Boolean)object;
        // Example: with default false, null yields false and true yields true.
        return bl != null ? bl.booleanValue() : this.$default;
    }
}
