/*
 * Holds a suspended retryUnauthorized call's values across suspensions. On resumption
 * invokeSuspend records the resumed value and re-enters retryUnauthorized with this continuation.
 */
package app.net.retry;

import app.config2.NetworkUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* Continuation class for retryUnauthorized */
@DebugMetadata(c = "com.renbetix.distribution.util.ext.RequestExtKt", f = "RequestExt.kt", l = {52, 57}, m = "retryUnauthorized")
public final class RetryUnauthorizedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int retries;
    public Object receiver;
    public int attempts;

    public RetryUnauthorizedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label is Kotlin's coroutine mark telling retryUnauthorized that this
        // continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return NetworkUtilsKt.retryUnauthorized(null, this);
    }
}
