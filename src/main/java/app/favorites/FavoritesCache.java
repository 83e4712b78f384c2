/*
 * Tracks whether videos are favorites and feeds the answers to LiveData observers. observeFavorite
 * creates one flag per id and puts the id on pendingIds. A batching loop groups waiting ids into
 * comma-separated lists and queues an EnqueueFavoriteCheck for each on pendingActions. A second
 * loop runs pendingActions in order, and each check sends its request through serverApi. Results
 * return through FavoriteStatusUpdater into liveFlags, and request errors go to onError with their
 * CallContext.
 */
package app.favorites;

import androidx.lifecycle.LiveData;
import app.api.client.VideoApiClient;
import app.ext.AppExtensionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

public final class FavoritesCache {
    /**
     * Holds one LiveData per observed video id; holding a key means a check was already queued for
     * that id.
     */
    public final Map<String, MutableLiveData<Boolean>> liveFlags;
    /**
     * Receives each add, remove and check error message together with the CallContext of the
     * failing call.
     */
    public final Function2<CallContext<VideoApiClient>, String, Unit> onError;
    /**
     * Work that ActionPump runs strictly one item at a time, in insertion order.
     */
    public final LinkedBlockingDeque<Function0<Unit>> pendingActions;
    public final LinkedBlockingDeque<String> pendingIds;
    public final ApiRetry<VideoApiClient> serverApi;

    public FavoritesCache(ApiRetry<VideoApiClient> serverApiContext, Function2<? super CallContext<VideoApiClient>, ? super String, Unit> onError) {
        Intrinsics.checkParameterIsNotNull(serverApiContext, "serverApiContext");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        this.serverApi = serverApiContext;
        this.onError = (Function2<CallContext<VideoApiClient>, String, Unit>) (Function2) onError;
        this.liveFlags = new LinkedHashMap();
        this.pendingIds = new LinkedBlockingDeque<>();
        this.pendingActions = new LinkedBlockingDeque<>();
        // Queues a ClearErrorsAction, so the map is emptied in order with the other queued work
        // rather than at once.
        final class ClearErrorsScheduler extends Lambda implements Function0 {
            public ClearErrorsScheduler() {
                super(0);
            }

            public Object invoke() {
                FavoritesCache.this.pendingActions.add(new ClearErrorsAction(FavoritesCache.this));
                return Unit.INSTANCE;
            }
        }
        new ClearErrorsScheduler();
        // Runs the queued actions one after another on a background thread.
        final class ActionPump extends Lambda implements Function0 {
            public ActionPump() {
                super(0);
            }

            public Object invoke() {
                try {
                    while (true) {
                        // take blocks while the queue is empty; an exception from any action ends
                        // the loop and is rethrown.
                        FavoritesCache.this.pendingActions.take().invoke();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        }
        AppExtensionsKt.newThread$default(false, false, null, null, 0, new ActionPump(), 31);
        // Groups requested ids into comma-separated batches and queues a favorites check for each batch.
        final class IdBatcher extends Lambda implements Function0 {
            public IdBatcher() {
                super(0);
            }

            public Object invoke() {
                try {
                    ArrayList batch = new ArrayList();
                    while (true) {
                        // Blocks for the first id, so a batch is never built from an empty queue.
                        Object take = FavoritesCache.this.pendingIds.take();
                        Intrinsics.checkExpressionValueIsNotNull(take, "pending.take()");
                        batch.add(take);
                        // Adds at most 19 more ids that are already waiting, capping a batch at
                        // 20: with 25 queued, the first batch holds 20 and the next holds 5.
                        FavoritesCache.this.pendingIds.drainTo(batch, 19);
                        StringBuilder sb = new StringBuilder();
                        Iterator it = batch.iterator();
                        while (it.hasNext()) {
                            sb.append((String) it.next());
                            sb.append(",");
                        }
                        // Cleared before the next take, so ids from one batch never carry into the
                        // next.
                        batch.clear();
                        if (sb.length() > 0) {
                            // Drops the trailing comma, turning "a,b," into "a,b".
                            String sb2 = StringsKt.removeSuffix(sb, ",").toString();
                            Intrinsics.checkExpressionValueIsNotNull(sb2, "sb.toString()");
                            // The check is queued rather than sent here, so it runs through
                            // ActionPump after any earlier work.
                            FavoritesCache.this.pendingActions.add(new EnqueueFavoriteCheck(sb2, FavoritesCache.this, sb));
                        }
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        }
        AppExtensionsKt.newThread$default(false, false, null, null, 0, new IdBatcher(), 31);
    }

    /**
     * Returns the same LiveData for repeated calls with one id, so only the first call queues a
     * server check; the value stays unset until FavoriteStatusUpdater posts a result.
     */
    public final LiveData<Boolean> observeFavorite(String id) {
        MutableLiveData<Boolean> flag;
        Intrinsics.checkParameterIsNotNull(id, "id");
        MutableLiveData<Boolean> flag2 = this.liveFlags.get(id);
        if (flag2 == null) {
            MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
            this.pendingIds.add(id);
            this.liveFlags.put(id, mutableLiveData);
            flag = mutableLiveData;
        } else {
            flag = flag2;
        }
        return flag;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
