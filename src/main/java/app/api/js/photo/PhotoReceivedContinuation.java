/*
 * Per-element action for an ApiBridge result flow. For a successful result, the payload's message
 * is used directly as a key into the bridge's entries, and a matching entry's deferred is
 * completed with the bridge's own bridge object. Failure results and unknown messages are ignored.
 * As in the editor version, create gives each element a fresh instance that holds the result in
 * L$0.
 */
package app.api.js.photo;

import app.api.js.ScriptResult;
import app.ext.AppExtensionsKt;
import com.renbetix.server.api.data.GenericPayload;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.renbetix.server.api.js.photo.PhotoPlayer$received$2", f = "PhotoPlayer.kt", l = {}, m = "invokeSuspend")
public final class PhotoReceivedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ApiBridge this$0;

    public PhotoReceivedContinuation(ApiBridge apiBridge, Continuation continuation) {
        super(2, continuation);
        this.this$0 = apiBridge;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        PhotoReceivedContinuation photoReceivedContinuation = new PhotoReceivedContinuation(this.this$0, completion);
        photoReceivedContinuation.L$0 = obj;
        return (Continuation<Unit>) (Continuation) photoReceivedContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoReceivedContinuation) (Continuation) create((ScriptResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        ScriptResult scriptResult = (ScriptResult) this.L$0;
        ApiBridge apiBridge = this.this$0;
        Objects.requireNonNull(apiBridge);
        if (scriptResult instanceof ScriptResult.Success) {
            // The lookup is an exact key match rather than a scan, and a null message is passed to
            // get as it is. The cast requires Success values to be GenericPayload.
            ApiBridge.ApiEntry apiEntry = apiBridge.getEntries().get(((GenericPayload) ((ScriptResult.Success) scriptResult).value).getMessage());
            if (apiEntry != null) {
                // Completing a deferred that is already complete has no effect, so only the first
                // ready message for an entry counts.
                apiEntry.getDeferred().complete(apiBridge.getBridge());
            }
        }
        return Unit.INSTANCE;
    }
}
