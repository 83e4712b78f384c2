/*
 * Suspend lambda that builds a new app.api.request VideoApiClient each time it runs, passing null
 * as the first argument. It reads no outer state, so create needs only the continuation.
 */
package app.editor;

import app.api.request.VideoApiClient;
import app.ext.AppExtensionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talvelia.promo.PromoApplication$searchApi$2$1", f = "PromoApplication.kt", l = {}, m = "invokeSuspend")
public final class SearchApiCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public SearchApiCall(Continuation dVar) {
        super(1, dVar);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<kotlin.Unit>) (Continuation) new SearchApiCall(completion);
    }

    @Override
    public final Object invoke(Object dVar) {
        return ((SearchApiCall) (Object) create((Continuation) dVar)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // throwOnFailure rethrows a failed resume value before the client is made. Otherwise the new
    // client is returned directly, with no suspension.
    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        return new VideoApiClient(null, 1);
    }
}
