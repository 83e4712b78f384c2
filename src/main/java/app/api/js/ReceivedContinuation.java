/*
 * Per-element action that EditorServices.received runs on its result flow. For a successful
 * result, it finds the ReadyEvent whose message equals the payload's message and completes that
 * event's deferred with the editor bridge. Failure results, and messages that match no event, are
 * ignored. create stores the incoming result in L$0 on a fresh instance and invokeSuspend reads it
 * back, so each element runs on its own copy. The body never suspends.
 */
package app.api.js;

import app.ext.AppExtensionsKt;
import com.renbetix.server.api.data.GenericPayload;

import java.util.Objects;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.renbetix.server.api.js.EditorServices$received$2", f = "EditorServices.kt", l = {}, m = "invokeSuspend")
public final class ReceivedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final EditorServices this$0;

    public ReceivedContinuation(EditorServices editorServices, Continuation continuation) {
        super(2, continuation);
        this.this$0 = editorServices;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ReceivedContinuation receivedContinuation = new ReceivedContinuation(this.this$0, completion);
        receivedContinuation.L$0 = obj;
        return (Continuation<Unit>) (Continuation) receivedContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy through create, then runs it immediately with a Unit resume value.
        return ((ReceivedContinuation) (Continuation) create((ScriptResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, the failure is rethrown here.
        AppExtensionsKt.throwOnFailure(obj);
        ScriptResult scriptResult = (ScriptResult) this.L$0;
        EditorServices editorServices = this.this$0;
        Objects.requireNonNull(editorServices);
        if (scriptResult instanceof ScriptResult.Success) {
            // This is a linear scan over the enum values, and the first match wins. Because the
            // five messages differ from one another, at most one of them can match.
            EditorServices.ReadyEvent[] values = EditorServices.ReadyEvent.values();
            int length = values.length;
            int i = 0;
            EditorServices.ReadyEvent readyEvent;
            while (true) {
                if (i >= length) {
                    readyEvent = null;
                    break;
                }
                readyEvent = values[i];
                // A Success value is cast to GenericPayload, so a Success carrying another type
                // throws ClassCastException. A null message matches no event, because every enum
                // message is non-null.
                if (Intrinsics.areEqual(readyEvent.message, ((GenericPayload) ((ScriptResult.Success) scriptResult).value).getMessage())) {
                    break;
                }
                i++;
            }
            if (readyEvent != null) {
                CompletableDeferred<EditorServiceBridge> deferred = editorServices.handlers.get(readyEvent);
                if (deferred != null) {
                    // Contexts waiting on this deferred resume with jsBridge. A second ready
                    // message for the same event leaves the first completion in place.
                    deferred.complete(editorServices.jsBridge);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
