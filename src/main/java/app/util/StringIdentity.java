/*
 * Returns its string argument unchanged, as a shared one-argument function.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringIdentity
extends Lambda
implements Function1 {
    public static final StringIdentity instance = new StringIdentity();

    public StringIdentity() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        String string = (String)object;
        // A null input throws here instead of passing through; a non-string input fails the cast
        // above.
        Intrinsics.checkNotNullParameter((Object)string, (String)"it");
        return string;
    }
}
