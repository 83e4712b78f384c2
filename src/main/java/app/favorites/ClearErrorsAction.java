/*
 * When run, empties the cache's map of per-video LiveData flags, so later observeFavorite calls
 * create fresh flags and queue new checks.
 */
package app.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearErrorsAction extends Lambda implements Function0 {
    public final FavoritesCache scheduler;

    public ClearErrorsAction(FavoritesCache scheduler) {
        super(0);
        this.scheduler = scheduler;
    }

    public Object invoke() {
        this.scheduler.liveFlags.clear();
        return Unit.INSTANCE;
    }
}
