/*
 * Coroutine body that fetches preview data for one video id. create stores its receiver, a
 * VideoApiClient, in L$0 of a fresh instance that copies the id, and invoke runs that instance.
 * invokeSuspend opens a connection to the client's preview endpoint, adds the session header and
 * the video id header, and parses the reply with PreviewBodyParser.
 */
package app.editor;

import app.util.Outlines;
import app.config2.NetworkUtilsKt;
import app.api.client.PreviewBodyParser;
import app.api.client.VideoApiClient;
import app.api.client.http.RequestSigner;
import app.ext.AppExtensionsKt;

import java.net.HttpURLConnection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talvelia.promo.DeepLinkKt$fetchPreview$2", f = "DeepLink.kt", l = {}, m = "invokeSuspend")
public final class PreviewFetchContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Receiver set by create. It must be a VideoApiClient, or the cast in invokeSuspend fails.
    public Object L$0;
    public final String $videoId;

    public PreviewFetchContinuation(String str, Continuation dVar) {
        super(2, dVar);
        this.$videoId = str;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        PreviewFetchContinuation previewFetchContinuation = new PreviewFetchContinuation(this.$videoId, completion);
        previewFetchContinuation.L$0 = obj;
        return (Continuation<kotlin.Unit>) (Continuation) previewFetchContinuation;
    }

    // Each call builds a new instance, so separate runs never share L$0.
    @Override
    public final Object invoke(Object serverApiContext, Object dVar) {
        return ((PreviewFetchContinuation) (Object) create(serverApiContext, (Continuation) dVar)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any connection is opened.
        AppExtensionsKt.throwOnFailure(obj);
        VideoApiClient api = (VideoApiClient) this.L$0;
        String videoId = this.$videoId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoId, "videoId");
        HttpURLConnection connection = Outlines.openConnection(new StringBuilder(), api.baseUrl, "preview");
        // Exactly two headers are sent: the client's session id and the requested video id.
        kotlin.Pair[] headers = new kotlin.Pair[2];
        String token = api.sessionId;
        headers[0] = new kotlin.Pair<>("EZMOBILE", token);
        headers[1] = new kotlin.Pair<>("videoId", videoId);
        NetworkUtilsKt.addHeaders(connection, new RequestSigner(headers));
        // The parser gets the same client, and its result is returned as is.
        return NetworkUtilsKt.readResponse(connection, new PreviewBodyParser(api));
    }
}
