package app.editor;

import com.common.text.util.GsonHelper;
import app.config2.NetworkUtilsKt;
import app.api.client.PreviewBodyParser;
import app.api.client.VideoApiClient;
import app.api.client.http.RequestSigner;
import app.ext.AppExtensionsKt;

import java.net.HttpURLConnection;

import w0.u.d;
import w0.u.k.a.e_2;

@e_2(c = "com.talvelia.promo.DeepLinkKt$fetchPreview$2", f = "DeepLink.kt", l = {}, m = "invokeSuspend")
public final class PreviewFetchContinuation extends w0.u.k.a.i implements w0.w.b.p {
    public Object L$0;
    public final String $videoId;

    public PreviewFetchContinuation(String str, d dVar) {
        super(2, dVar);
        this.$videoId = str;
    }

    @Override
    public final d<w0.p> create(Object obj, d<?> completion) {
        w0.w.c.k.e(completion, "completion");
        PreviewFetchContinuation previewFetchContinuation = new PreviewFetchContinuation(this.$videoId, completion);
        // create keeps the receiver for invokeSuspend to read. Because invoke builds a fresh
        // instance on every call, one instance never serves two fetches.
        previewFetchContinuation.L$0 = obj;
        return (d<w0.p>) (d) previewFetchContinuation;
    }

    @Override
    public final Object invoke(Object serverApiContext, Object dVar) {
        return ((PreviewFetchContinuation) create(serverApiContext, (d) dVar)).invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If a failed result is passed in, it is rethrown here before any connection is opened.
        AppExtensionsKt.throwOnFailure(obj);
        VideoApiClient api = (VideoApiClient) this.L$0;
        String videoId = this.$videoId;
        w0.w.c.k.e(videoId, "videoId");
        HttpURLConnection connection = GsonHelper.openConnection(new StringBuilder(), api.baseUrl, "preview");
        // The mobile token and the video id are sent as request headers, not in the URL.
        w0.i[] headers = new w0.i[2];
        String token = api.sessionId;
        headers[0] = new w0.i<>("EZMOBILE", token);
        headers[1] = new w0.i<>("videoId", videoId);
        NetworkUtilsKt.addHeaders(connection, new RequestSigner(headers));
        return NetworkUtilsKt.readResponse(connection, new PreviewBodyParser(api));
    }
}
