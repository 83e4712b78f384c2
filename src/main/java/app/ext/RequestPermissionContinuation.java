/*
 * Holds the state of a suspended requestPermission call: the value it resumes with, a state label
 * and two saved objects. On resume it stores the value and calls requestPermission again with
 * itself as the continuation.
 */
package app.ext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talvelia.promo._base.PermissionExtKt", f = "PermissionExt.kt", l = 19, m = "requestPermission")
public final class RequestPermissionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedReceiver;
    public Object savedArgument;

    public RequestPermissionContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label is set, so the lower state bits stay as they were.
        label |= 0x80000000;
        return PermissionExtKt.requestPermission(null, null, this);
    }
}
