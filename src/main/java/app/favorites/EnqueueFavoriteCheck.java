/*
 * Queued by the id batcher, it passes a CheckFavoritesRequest for its comma-separated id list to
 * the cache's ApiRetry; the request reaches the ids and onError through this object.
 */
package app.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnqueueFavoriteCheck extends Lambda implements Function0 {
    public final FavoritesCache batcher;
    public final String ids;

    public EnqueueFavoriteCheck(String ids, FavoritesCache batcher, StringBuilder builder) {
        super(0);
        this.ids = ids;
        this.batcher = batcher;
    }

    public Object invoke() {
        this.batcher.serverApi.execute(new CheckFavoritesRequest(this));
        return Unit.INSTANCE;
    }
}
