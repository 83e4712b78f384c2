package app.data.api;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Final step of the avatar change. It ignores its input and completes with Unit.
 */
@DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$changeAvatar$4", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
public final class NoOpCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public NoOpCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        // Keeps no receiver, because nothing here reads the argument.
        return (Continuation<Unit>)(Continuation)new NoOpCoroutine(completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((NoOpCoroutine)(Continuation)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }
}
