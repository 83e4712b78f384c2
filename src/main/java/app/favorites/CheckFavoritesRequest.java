/*
 * Sends one batched favorites lookup: the comma-separated id list from EnqueueFavoriteCheck goes
 * as "video_ids" to the client's base URL plus "are-videos-in-favorites", signed with the session
 * id. The StreamVideoIdsHandler gets two callbacks. FavoriteStatusUpdater takes a video id and a
 * flag and posts the flag to that id's LiveData. ForwardErrorToCaller passes error text to the
 * cache's onError.
 */
package app.favorites;

import app.api.client.VideoApiClient;
import app.api.client.StreamVideoIdsHandler;
import app.api.client.http.RequestBuilder;
import app.api.client.http.RequestSigner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckFavoritesRequest extends Lambda implements Function1 {
    public final EnqueueFavoriteCheck enqueuer;

    public CheckFavoritesRequest(EnqueueFavoriteCheck enqueuer) {
        super(1);
        this.enqueuer = enqueuer;
    }

    public Object invoke(Object obj) {
        try {
            CallContext callContext = (CallContext) obj;
            VideoApiClient client = (VideoApiClient) callContext.getApiContext();
            // Holds up to 20 ids joined by commas, for example "a,b,c", as built by
            // FavoritesCache's batching loop.
            String str = this.enqueuer.ids;
            FavoriteStatusUpdater favoriteStatusUpdater = new FavoriteStatusUpdater(this);
            ForwardErrorToCaller forwardErrorToCaller = new ForwardErrorToCaller(this, callContext);
            Intrinsics.checkParameterIsNotNull(str, "ids");
            Intrinsics.checkParameterIsNotNull(favoriteStatusUpdater, "onFavoriteVideo");
            Intrinsics.checkParameterIsNotNull(forwardErrorToCaller, "onError");
            RequestBuilder requestBuilder = new RequestBuilder(client.baseUrl + "are-videos-in-favorites");
            RequestSigner signer = new RequestSigner();
            signer.addParam("EZMOBILE", client.sessionId);
            signer.addParam("video_ids", str);
            client.send(requestBuilder, signer, new StreamVideoIdsHandler(client, favoriteStatusUpdater, forwardErrorToCaller));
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
