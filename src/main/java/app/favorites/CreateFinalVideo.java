package app.favorites;

import com.renbetix.server.api.data.NewVideo;

import app.ext.AppExtensionsKt;
import app.api.client.NewVideoStreamReader;
import app.api.client.VideoApiClient;
import app.api.client.http.RequestSigner;
import app.net.response.ApiResult;
import app.config2.NetworkUtilsKt;
import app.shared.util.helpers.GsonHelper;

import java.net.HttpURLConnection;
import java.util.Objects;

@w0.u.k.a.e_2(c = "com.talvelia.promo.managers.PromoVideoManager$createFinal$2", f = "PromoVideoManager.kt", l = {}, m = "invokeSuspend")
public final class CreateFinalVideo extends w0.u.k.a.i implements w0.w.b.p {
    public Object scope;
    public final String json;

    public CreateFinalVideo(String json, w0.u.d completion) {
        super(2, completion);
        this.json = json;
    }

    @Override
    public final w0.u.d<w0.p> create(Object scope, w0.u.d<?> completion) {
        w0.w.c.k.e(completion, "completion");
        // Each call yields a new instance carrying the same json, so separate runs never share
        // scope.
        CreateFinalVideo copy = new CreateFinalVideo(json, completion);
        copy.scope = scope;
        return (w0.u.d<w0.p>) (w0.u.d) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        w0.u.d continuation = (w0.u.d) completion;
        w0.w.c.k.e(continuation, "completion");
        // Same as create, followed by an immediate run.
        CreateFinalVideo copy = new CreateFinalVideo(json, continuation);
        copy.scope = receiver;
        return copy.invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any connection is opened.
        AppExtensionsKt.throwOnFailure(result);
        // scope is the receiver given to create or invoke and must be a VideoApiClient.
        VideoApiClient apiContext = (VideoApiClient) this.scope;
        String json = this.json;
        Objects.requireNonNull(apiContext);
        w0.w.c.k.e(json, "json");

        HttpURLConnection connection = GsonHelper.openConnection(new StringBuilder(), apiContext.baseUrl, "create-final-video");
        w0.i[] pairs = new w0.i[3];
        String sessionId = apiContext.sessionId;

        // The session id travels under the "EZMOBILE" key. The platform value is fixed.
        pairs[0] = new w0.i<>("EZMOBILE", sessionId);
        pairs[1] = new w0.i<>("json", json);
        pairs[2] = new w0.i<>("platform", "GOOGLE");
        // Parameters must be written before the response is read. HttpURLConnection rejects output
        // once input has been requested.
        NetworkUtilsKt.writeSignedParams(connection, new RequestSigner(pairs));
        return (ApiResult<? extends NewVideo>) NetworkUtilsKt.readResponse(connection, new NewVideoStreamReader(apiContext));
    }
}
