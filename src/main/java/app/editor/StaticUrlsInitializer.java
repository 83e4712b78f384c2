/*
 * Suspend lambda that returns the app repository of its owner's outer application object. invoke
 * makes a fresh copy through create, bound to the given continuation, and runs invokeSuspend on it
 * with Unit. The body has no suspension point, so it completes in one step.
 */
package app.editor;

import app.ext.AppExtensionsKt;

import com.talvelia.promo.PromoApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.PromoApplication$staticUrlsManager$2$1", f = "PromoApplication.kt", l = {}, m = "invokeSuspend")
public final class StaticUrlsInitializer extends SuspendLambda implements Function1<Object, Object> {
    public final StaticUrlsOwner owner;

    public StaticUrlsInitializer(StaticUrlsOwner staticUrlsOwner, Continuation continuation) {
        super(1, continuation);
        this.owner = staticUrlsOwner;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Each start gets a new instance that shares the same owner.
        return (Continuation<Unit>) (Continuation) new StaticUrlsInitializer(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((StaticUrlsInitializer) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the resume value before the body runs.
        AppExtensionsKt.throwOnFailure(obj);
        return this.owner.this$0.getAppRepository();
    }
}
