/*
 * Holds the current VideoState for one video and pushes changes to a single observer. observe
 * replaces any earlier observer and immediately replays the current state. setState stores a new
 * state and forwards it. The scope on the main dispatcher supplies the coroutine context.
 */
package app.promo.video;

import android.os.Binder;

import androidx.lifecycle.Observer;

import app.api.client.ServerApiContext;
import app.api.client.VideoApiClient;
import app.ext.AppExtensionsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class VideoServiceBinder extends Binder implements VideoStateSource, CoroutineScope {
    public final CoroutineScope scope = AppExtensionsKt.createScope(Dispatchers.getMain());
    public final ServerApiContext<VideoApiClient> api;
    public final String videoId;
    public VideoState state;
    /**
     * Only one observer is kept; a later observe call replaces the earlier one without notice.
     */
    public Observer<VideoState> observer;

    public VideoServiceBinder(
        ServerApiContext<VideoApiClient> api,
        String videoId) {
        this.api = api;
        this.videoId = videoId;
        // A new binder reports IdleState until setState is called.
        state = VideoState.IdleState.INSTANCE;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public final void setState(VideoState state) {
        setState(this, state);
    }

    /**
     * The instance setState delegates here; the state is stored before the observer, if any, is
     * told.
     */
    public static final void setState(VideoServiceBinder binder, final VideoState state) {
        binder.state = state;
        final Observer<VideoState> observer = binder.observer;
        if (observer != null) {
            observer.onChanged(state);
        }
    }

    @Override
    public void observe(Observer<VideoState> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
        observer.onChanged(state);
    }
}
