/*
 * Routes an error message from a batched favorites check to the cache's onError, along with the
 * CallContext of the attempt that failed, reaching the cache through the request, its enqueuer and
 * the batcher.
 */
package app.favorites;

import app.api.client.VideoApiClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardErrorToCaller extends Lambda implements Function1 {
    public final CallContext<VideoApiClient> callContext;
    public final CheckFavoritesRequest request;

    public ForwardErrorToCaller(CheckFavoritesRequest request, CallContext callContext) {
        super(1);
        this.request = request;
        this.callContext = callContext;
    }

    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(str, "it");
        Function2<CallContext<VideoApiClient>, String, Unit> function2 = this.request.enqueuer.batcher.onError;
        CallContext callContext = this.callContext;
        // One request covers a whole batch of up to 20 ids, so this single CallContext stands for
        // every id in that list.
        function2.invoke(callContext, str);
        return Unit.INSTANCE;
    }
}
