/*
 * Runs the get-music-filters request as a coroutine block bound to one session value.
 */
package e.a.a.g1.music.api;

import app.ext.AppExtensionsKt;
import app.net.post.HttpErrorThrower;
import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.api.request.PromoVideosSessionNoLog;
import app.api.request.MusicFiltersStreamParser;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend block that receives the PromoVideosSessionNoLog as its argument and performs the get-music-filters
 * request.
 */
@DebugMetadata(c = "com.talvelia.promo.music.util.MusicFilterApiExtKt$getMusicFilters$2", f = "MusicFilterApiExt.kt", l = {}, m = "invokeSuspend")
public final class GetMusicFiltersLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public GetMusicFiltersLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        GetMusicFiltersLambda lambda = new GetMusicFiltersLambda(completion);
        lambda.value = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        GetMusicFiltersLambda lambda = new GetMusicFiltersLambda(continuation);
        lambda.value = value;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the incoming result carries a failure. The block has no
        // suspension point, so it runs to completion in one pass.
        AppExtensionsKt.throwOnFailure(result);
        PromoVideosSessionNoLog session = (PromoVideosSessionNoLog) this.value;
        // The endpoint name is appended straight after baseUrl with no separator.
        HttpRequest request = session.post(session.baseUrl + "get-music-filters");
        // The session id is sent as the only form field.
        request.writeForm(new Pair[]{new Pair<>("EZMOBILE", session.sessionId)});
        // MusicFiltersStreamParser reads the response using the request and the session's client.
        // HttpErrorThrower, built from the request's connection, handles error responses. The
        // parsed value is returned as an ApiResult.
        return (ApiResult) request.readResponse(new MusicFiltersStreamParser(request, session.client), new HttpErrorThrower(request.connection));
    }
}
