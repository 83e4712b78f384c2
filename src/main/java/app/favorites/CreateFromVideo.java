/*
 * Suspend lambda that posts a video id and keyword to a caller-chosen endpoint path and returns
 * the response body as an ApiResult of String. The receiver must be a VideoApiClient; only its
 * sessionId is read for the request, and the client is also passed to the response reader. As with
 * the other lambdas here, create and invoke build a bound copy, and invokeSuspend does the
 * blocking call with no suspension, so its value is the final result.
 */
package app.favorites;

import app.ext.AppExtensionsKt;
import app.api.client.JsonStringStreamReader;
import app.api.client.VideoApiClient;
import app.api.client.http.RequestSigner;
import app.net.response.ApiResult;
import app.config2.NetworkUtilsKt;

import java.net.HttpURLConnection;
import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.managers.PromoVideoManager$createFrom$2", f = "PromoVideoManager.kt", l = {}, m = "invokeSuspend")
public final class CreateFromVideo extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final String videoId;
    public final String keyword;
    public final String endpointUrl;

    // Takes endpointUrl first even though the fields are listed in a different order; callers must
    // pass arguments in this constructor order.
    public CreateFromVideo(String endpointUrl, String videoId, String keyword, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.endpointUrl = endpointUrl;
        this.videoId = videoId;
        this.keyword = keyword;
    }

    // Copies all three captured strings so that each run is independent of the template instance.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        CreateFromVideo copy = new CreateFromVideo(endpointUrl, videoId, keyword, completion);
        copy.scope = scope;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
        CreateFromVideo copy = new CreateFromVideo(endpointUrl, videoId, keyword, continuation);
        copy.scope = receiver;
        return copy.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        VideoApiClient apiContext = (VideoApiClient) scope;
        String endpointUrl = this.endpointUrl;
        String videoId = this.videoId;
        String keyword = this.keyword;
        Objects.requireNonNull(apiContext);
        // All three strings must be non-null or the request is not built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpointUrl, "endpointUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoId, "videoId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "keyword");

        // endpointUrl is appended to a fixed base address with no separator added, so it must
        // carry its own leading path, for example "/videos/from" giving base + "/videos/from".
        HttpURLConnection connection = NetworkUtilsKt.openPostConnection(app.net.BaseAddress.of("https://service.example") + endpointUrl);
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        String sessionId = apiContext.sessionId;
        // Same signed-parameter format as the final-video request, with videoId and keyword in
        // place of the payload.
        pairs[0] = new kotlin.Pair<>("EZMOBILE", sessionId);
        pairs[1] = new kotlin.Pair<>("videoId", videoId);
        pairs[2] = new kotlin.Pair<>("keyword", keyword);
        NetworkUtilsKt.writeSignedParams(connection, new RequestSigner(pairs));

        // The response is read as a raw JSON string rather than a typed object.
        JsonStringStreamReader stringReader = new JsonStringStreamReader(apiContext);
        return (ApiResult<? extends String>) NetworkUtilsKt.readResponse(connection, stringReader);
    }
}
