/*
 * Suspend lambda that returns the app repository from the outer object of its PublicApiHolder.
 * create makes a new instance bound to the same holder, and invoke runs that instance immediately
 * with Unit, so each invocation stands alone.
 */
package app.editor;

import app.ext.AppExtensionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talvelia.promo.PromoApplication$publicApi$2$1", f = "PromoApplication.kt", l = {}, m = "invokeSuspend")
public final class PublicApiCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PublicApiHolder outer;

    public PublicApiCall(PublicApiHolder publicApiHolder, Continuation dVar) {
        super(1, dVar);
        this.outer = publicApiHolder;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<kotlin.Unit>) (Continuation) new PublicApiCall(this.outer, completion);
    }

    @Override
    public final Object invoke(Object dVar) {
        return ((PublicApiCall) (Object) create((Continuation) dVar)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here. Otherwise the repository is returned directly,
        // with no suspension.
        AppExtensionsKt.throwOnFailure(obj);
        return this.outer.this$0.getAppRepository();
    }
}
