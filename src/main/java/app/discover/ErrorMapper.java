/*
 * Stateless predicate over throwables that delegates to NetworkUtilsKt.isNetworkException. Its
 * shared INSTANCE avoids allocating one per use.
 */
package app.discover;

import app.config2.NetworkUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    public ErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Throwable th = (Throwable) o;
        // A null throwable fails here, before the network check runs.
        Intrinsics.checkNotNullParameter(th, "it");
        return NetworkUtilsKt.isNetworkException(th);
    }
}
