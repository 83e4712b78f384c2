/*
 * Frame for a suspended requestPermission call, keeping the last resume value, a state label and
 * two saved objects. Resuming records the value and re-enters requestPermission with this frame.
 */
package app.ext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talvelia.promo._base.PermissionExtKt", f = "PermissionExt.kt", l = 32, m = "requestPermission")
public final class RequestPermissionResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedReceiver;
    public Object savedArgument;

    public RequestPermissionResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Both arguments are passed as null, so this object is the only input handed over on
        // resume.
        return PermissionExtKt.requestPermission(null, null, this);
    }
}
