/*
 * Applies one favorite result from a batched check: given a video id and a boolean, it finds that
 * id's MutableLiveData in the cache and posts the value.
 */
package app.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class FavoriteStatusUpdater extends Lambda implements Function2 {
    public final CheckFavoritesRequest request;

    public FavoriteStatusUpdater(CheckFavoritesRequest request) {
        super(2);
        this.request = request;
    }

    public Object invoke(Object videoId, Object favorite) {
        String videoId2 = (String) videoId;
        boolean favorite2 = ((Boolean) favorite).booleanValue();
        Intrinsics.checkParameterIsNotNull(videoId2, "videoId");
        FavoritesCache favoritesCache = this.request.enqueuer.batcher;
        MutableLiveData<Boolean> flag = favoritesCache.liveFlags.get(videoId2);
        // Ids with no registered flag, such as ones cleared from the map, are skipped; postValue
        // lets this run off the main thread.
        if (flag != null) {
            flag.postValue(Boolean.valueOf(favorite2));
        }
        return Unit.INSTANCE;
    }
}
