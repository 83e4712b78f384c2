/*
 * Toggles the favourite flag for an item id held in the application's FavoritesCache and reports
 * the result as an analytics event through the owning Preview. A known flag is flipped in place,
 * and a matching add or remove task is appended to the cache's pendingActions deque. The event
 * then carries the current item's reporting properties.
 */
package e.a.a.preview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.favorites.EnqueueAddFavorite;
import app.favorites.EnqueueRemoveFavorite;
import app.favorites.FavoritesCache;

import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteToggleLambda extends Lambda implements Function1 {
    public final Preview this$0;

    public FavoriteToggleLambda(Preview preview) {
        super(1);
        this.this$0 = preview;
    }

    @Override
    public Object invoke(Object id) {
        String favoriteId = (String) id;
        Intrinsics.checkNotNullParameter(favoriteId, "favoriteId");
        FavoritesCache favoritesCache = this.this$0.application.getFavoritesCache();
        LiveData<Boolean> liveData = favoritesCache.liveFlags.get(favoriteId);
        Boolean current;
        Boolean isFavorite;
        // An id without a flag, or a flag whose value is still null, is neither flipped nor
        // queued, and isFavorite stays null.
        if (liveData != null && (current = liveData.getValue()) != null) {
            MutableLiveData<Boolean> favoriteState = favoritesCache.liveFlags.get(favoriteId);
            if (favoriteState != null) {
                favoriteState.setValue(!current);
            }
            // queue the server update matching the new state
            LinkedBlockingDeque taskQueue;
            Lambda task;
            if (!current) {
                taskQueue = favoritesCache.pendingActions;
                task = new EnqueueAddFavorite(favoritesCache, favoriteId);
            } else {
                taskQueue = favoritesCache.pendingActions;
                task = new EnqueueRemoveFavorite(favoritesCache, favoriteId);
            }
            taskQueue.add(task);
            isFavorite = !current;
        } else {
            isFavorite = null;
        }
        Preview preview = this.this$0;
        // Only a new value of true counts as added, so a null result from an unknown flag is
        // reported as "video removed from favorites".
        boolean isFavorite2 = Intrinsics.areEqual(isFavorite, Boolean.TRUE);
        Preview.PreviewContext previewContext = this.this$0.previewContext;
        // previewContext is a late-initialised property; reaching this point before it is set
        // throws instead of tracking.
        if (previewContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewContext");
            throw null;
        }
        Map<String, Object> params = previewContext.currentItem().getReportingProperties();
        String event = isFavorite2 ? "video added to favorites" : "video removed from favorites";
        // The properties are copied before "clickedOn" is removed, so the current item's own map
        // is left as it was.
        Map eventParams = MapsKt.toMutableMap(params);
        eventParams.remove("clickedOn");
        preview.track(event, eventParams);
        return Unit.INSTANCE;
    }
}
