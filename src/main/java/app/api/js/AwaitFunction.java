/*
 * Wraps a CompletableDeferred as a one-argument function: given a coroutine Continuation, it waits
 * until the deferred completes and yields its value. EditorServices hands one of these to each
 * service context.
 */
package app.api.js;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AwaitFunction extends FunctionReferenceImpl implements Function1 {
    public AwaitFunction(CompletableDeferred deferred) {
        super(1, deferred, CompletableDeferred.class, "await", "await(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object continuation) {
        // When the deferred is not yet complete, this returns the coroutine suspension marker
        // instead of a value.
        return ((CompletableDeferred) this.receiver).await((Continuation) continuation);
    }
}
