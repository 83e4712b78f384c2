/*
 * Turns a nullable Boolean into a plain one, using the default fixed at construction when the
 * input is null.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanOrDefault
extends Lambda
implements Function1 {
    public final boolean $default;

    public BooleanOrDefault(boolean bl) {
        super(1);
        this.$default = bl;
    }

    @Override
    public Object invoke(Object object) {
        Boolean bl = (Boolean)object;
        // Example: with default true, null gives true, while false stays false.
        return bl != null ? bl.booleanValue() : this.$default;
    }
}
