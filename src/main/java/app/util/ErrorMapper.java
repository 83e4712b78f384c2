/*
 * Maps a throwable to the result of NetworkUtilsKt.isNetworkException for it, as a shared
 * one-argument function.
 */
package app.util;

import app.config2.NetworkUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMapper
extends Lambda
implements Function1 {
    public static final ErrorMapper instance = new ErrorMapper();

    public ErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        Throwable throwable = (Throwable)object;
        // A null throwable is rejected before the check runs.
        Intrinsics.checkNotNullParameter((Object)throwable, (String)"it");
        return NetworkUtilsKt.isNetworkException(throwable);
    }
}
