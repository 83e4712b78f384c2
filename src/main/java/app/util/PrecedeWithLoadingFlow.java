/*
 * Maps each value to a two-item flow that first emits Loading and then Content wrapping that
 * value. create copies the value into a fresh instance, invoke runs that instance at once, and
 * invokeSuspend builds the flow; nothing in it suspends.
 */
package app.util;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c="com.talvelia.util.LceFlowExtKt$precedeWithLoading$1", f="LceFlowExt.kt", l={}, m="invokeSuspend")
public final class PrecedeWithLoadingFlow
extends SuspendLambda
implements Function2<Object, Object, Object> {
    // Value to wrap; set by create before invokeSuspend reads it.
    public Object value;

    public PrecedeWithLoadingFlow(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, (String)"completion");
        PrecedeWithLoadingFlow precedeWithLoadingFlow2 = new PrecedeWithLoadingFlow(continuation);
        // A fresh instance per call keeps values from separate calls apart.
        precedeWithLoadingFlow2.value = object;
        return (Continuation)precedeWithLoadingFlow2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PrecedeWithLoadingFlow)(Continuation)this.create(object, (Continuation<?>)((Continuation)object2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        object = this.value;
        // Example: value 42 yields a flow emitting Loading.INSTANCE and then Content(42); a null
        // value still produces Content(null), since Content does not reject null.
        return FlowKt.asFlow(CollectionsKt.listOf(new UiState[]{UiState.Loading.INSTANCE, new UiState.Content<Object>(object)}));
    }
}
