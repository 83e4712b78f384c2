/*
 * Suspend lambda that posts a JSON payload to the create-final-video endpoint of the receiving
 * VideoApiClient and returns the parsed ApiResult. create and invoke each make a fresh copy that
 * is bound to the receiver and continuation. invoke then runs invokeSuspend directly with Unit.
 * The body has no suspension point, so its blocking HTTP call completes inside invokeSuspend and
 * the result is returned directly.
 */
package app.favorites;

import com.renbetix.server.api.data.NewVideo;

import app.ext.AppExtensionsKt;
import app.api.client.NewVideoStreamReader;
import app.api.client.VideoApiClient;
import app.api.client.http.RequestSigner;
import app.net.response.ApiResult;
import app.config2.NetworkUtilsKt;
import app.util.Outlines;

import java.net.HttpURLConnection;
import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.managers.PromoVideoManager$createFinal$2", f = "PromoVideoManager.kt", l = {}, m = "invokeSuspend")
public final class CreateFinalVideo extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Receiver of the lambda; null until create or invoke copies it in.
    public Object scope;
    public final String json;

    public CreateFinalVideo(String json, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.json = json;
    }

    // Instance with no completion, used as a template; create or invoke must be called to get a
    // runnable copy.
    public CreateFinalVideo(String json) {
        this(json, null);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        CreateFinalVideo copy = new CreateFinalVideo(json, completion);
        copy.scope = scope;
        // Double cast widens the copy to the declared Continuation type; the object itself is
        // unchanged.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
        CreateFinalVideo copy = new CreateFinalVideo(json, continuation);
        copy.scope = receiver;
        return copy.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checks the resume value before any request work is done.
        AppExtensionsKt.throwOnFailure(result);
        // scope is the receiver given to create or invoke and must be a VideoApiClient.
        VideoApiClient apiContext = (VideoApiClient) this.scope;
        String json = this.json;
        Objects.requireNonNull(apiContext);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");

        // URL is built from the client's baseUrl plus the endpoint segment.
        HttpURLConnection connection = Outlines.openConnection(new StringBuilder(), apiContext.baseUrl, "create-final-video");
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        String sessionId = apiContext.sessionId;

        // Session id, payload and a fixed platform value are sent as three signed parameters, in
        // this order.
        pairs[0] = new kotlin.Pair<>("EZMOBILE", sessionId);
        pairs[1] = new kotlin.Pair<>("json", json);
        pairs[2] = new kotlin.Pair<>("platform", "GOOGLE");
        NetworkUtilsKt.writeSignedParams(connection, new RequestSigner(pairs));
        // NewVideoStreamReader is bound to the same client and parses the body into an ApiResult
        // of NewVideo.
        return (ApiResult<? extends NewVideo>) NetworkUtilsKt.readResponse(connection, new NewVideoStreamReader(apiContext));
    }
}
