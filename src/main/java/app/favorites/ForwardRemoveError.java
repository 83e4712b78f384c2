/*
 * Hands an error message from a remove-favorite call to the FavoritesCache's onError with the
 * CallContext of that call, so remove failures reach the same handler as add and check failures.
 */
package app.favorites;

import app.api.client.VideoApiClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardRemoveError extends Lambda implements Function1 {
    public final CallContext<VideoApiClient> callContext;
    public final RemoveFavoriteRequest request;

    public ForwardRemoveError(RemoveFavoriteRequest request, CallContext callContext) {
        super(1);
        this.request = request;
        this.callContext = callContext;
    }

    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(str, "it");
        Function2<CallContext<VideoApiClient>, String, Unit> function2 = this.request.enqueuer.cache.onError;
        CallContext<VideoApiClient> callContext = this.callContext;
        // The message is passed on unchanged, and nothing is returned to the handler that reported
        // it.
        function2.invoke(callContext, str);
        return Unit.INSTANCE;
    }
}
