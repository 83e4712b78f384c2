/*
 * When run, hands a new AddFavoriteRequest for one video id to the cache's ApiRetry; the request
 * reads the id and the cache's onError back through this object.
 */
package app.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnqueueAddFavorite extends Lambda implements Function0 {
    public final FavoritesCache cache;
    public final String videoId;

    public EnqueueAddFavorite(FavoritesCache cache, String videoId) {
        super(0);
        this.cache = cache;
        this.videoId = videoId;
    }

    public Object invoke() {
        this.cache.serverApi.execute(new AddFavoriteRequest(this));
        return Unit.INSTANCE;
    }
}
