/*
 * Keeps a suspended retryIO call's values in its fields between suspensions. invokeSuspend stores
 * the value the coroutine resumed with and re-enters retryIO with this same object.
 */
package app.net.retry;

import app.config2.NetworkUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* Continuation class for retryIO */
@DebugMetadata(c = "com.renbetix.distribution.util.ext.RequestExtKt", f = "RequestExt.kt", l = {39, 43, 46}, m = "retryIO")
public final class RetryIOContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int retries;
    public long delayMillis;
    public double factor;
    public Object receiver;
    public Object block;
    public int index;
    public int attempt;

    public RetryIOContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention for telling
        // retryIO it is resuming with this existing continuation rather than being called fresh.
        this.label |= Integer.MIN_VALUE;
        return NetworkUtilsKt.retryIO(0, 0L, 0L, 0.0, null, this);
    }
}
