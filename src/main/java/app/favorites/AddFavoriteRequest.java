/*
 * Performs one add-to-favorites call. When run with a CallContext, it takes the VideoApiClient
 * from it and builds a request to the client's base URL plus "add-video-to-favorites". It signs
 * the request with the session id and the video id and sends it with a StreamBodyHandler. Errors
 * go to ForwardAddError, which hands them to the FavoritesCache's onError together with this
 * CallContext.
 */
package app.favorites;

import app.api.client.VideoApiClient;
import app.api.client.StreamBodyHandler;
import app.api.client.http.RequestBuilder;
import app.api.client.http.RequestSigner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddFavoriteRequest extends Lambda implements Function1 {
    public final EnqueueAddFavorite enqueuer;

    public AddFavoriteRequest(EnqueueAddFavorite enqueuer) {
        super(1);
        this.enqueuer = enqueuer;
    }

    public Object invoke(Object obj) {
        try {
            // The runner must pass a CallContext whose API context is a VideoApiClient; anything
            // else fails these casts.
            CallContext callContext = (CallContext) obj;
            VideoApiClient client = (VideoApiClient) callContext.getApiContext();
            String str = this.enqueuer.videoId;
            ForwardAddError forwardAddError = new ForwardAddError(this, callContext);
            Intrinsics.checkParameterIsNotNull(str, "videoId");
            Intrinsics.checkParameterIsNotNull(forwardAddError, "onError");
            RequestBuilder requestBuilder = new RequestBuilder(client.baseUrl + "add-video-to-favorites");
            RequestSigner signer = new RequestSigner();
            signer.addParam("EZMOBILE", client.sessionId);
            signer.addParam("video_id", str);
            client.send(requestBuilder, signer, new StreamBodyHandler(client, forwardAddError));
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
