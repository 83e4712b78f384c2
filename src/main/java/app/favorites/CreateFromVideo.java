package app.favorites;

import app.ext.AppExtensionsKt;
import app.api.client.JsonStringStreamReader;
import app.api.client.VideoApiClient;
import app.api.client.http.RequestSigner;
import app.net.response.ApiResult;
import app.config2.NetworkUtilsKt;

import java.net.HttpURLConnection;
import java.util.Objects;

@w0.u.k.a.e_2(c = "com.talvelia.promo.managers.PromoVideoManager$createFrom$2", f = "PromoVideoManager.kt", l = {}, m = "invokeSuspend")
public final class CreateFromVideo extends w0.u.k.a.i implements w0.w.b.p {
    public Object scope;
    public final String videoId;
    public final String keyword;
    public final String endpointUrl;

    public CreateFromVideo(String endpointUrl, String videoId, String keyword, w0.u.d completion) {
        super(2, completion);
        this.endpointUrl = endpointUrl;
        this.videoId = videoId;
        this.keyword = keyword;
    }

    @Override
    public final w0.u.d<w0.p> create(Object scope, w0.u.d<?> completion) {
        w0.w.c.k.e(completion, "completion");
        // Each call yields a new instance with the same three arguments, so separate runs never
        // share scope.
        CreateFromVideo copy = new CreateFromVideo(endpointUrl, videoId, keyword, completion);
        copy.scope = scope;
        return (w0.u.d<w0.p>) (w0.u.d) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        w0.u.d continuation = (w0.u.d) completion;
        w0.w.c.k.e(continuation, "completion");
        CreateFromVideo copy = new CreateFromVideo(endpointUrl, videoId, keyword, continuation);
        copy.scope = receiver;
        return copy.invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any connection is opened.
        AppExtensionsKt.throwOnFailure(result);
        VideoApiClient apiContext = (VideoApiClient) scope;
        String endpointUrl = this.endpointUrl;
        String videoId = this.videoId;
        String keyword = this.keyword;
        Objects.requireNonNull(apiContext);
        w0.w.c.k.e(endpointUrl, "endpointUrl");
        w0.w.c.k.e(videoId, "videoId");
        w0.w.c.k.e(keyword, "keyword");

        // endpointUrl is appended as is to a fixed host, and apiContext.baseUrl is not used. It
        // must therefore carry its own leading slash, e.g. "/v/new".
        HttpURLConnection connection = NetworkUtilsKt.openPostConnection(app.net.BaseAddress.of("https://service.example") + endpointUrl);
        w0.i[] pairs = new w0.i[3];
        String sessionId = apiContext.sessionId;
        // The session id travels under the "EZMOBILE" key, as in the final-video request.
        pairs[0] = new w0.i<>("EZMOBILE", sessionId);
        pairs[1] = new w0.i<>("videoId", videoId);
        pairs[2] = new w0.i<>("keyword", keyword);
        // Parameters must be written before the response is read. HttpURLConnection rejects output
        // once input has been requested.
        NetworkUtilsKt.writeSignedParams(connection, new RequestSigner(pairs));

        JsonStringStreamReader stringReader = new JsonStringStreamReader(apiContext);
        // The reader is bound to the same context that supplied the session id.
        return (ApiResult<? extends String>) NetworkUtilsKt.readResponse(connection, stringReader);
    }
}
