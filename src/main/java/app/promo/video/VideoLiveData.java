/*
 * Streams the VideoState of one video to LiveData observers by binding to PromoVideoService while
 * observed. onActive binds with the video id as an extra. The connection casts the returned binder
 * to VideoServiceApi and forwards every state from connect(videoId) through setValue. onInactive
 * unbinds only when the last bind succeeded.
 */
package app.promo.video;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.talvelia.promo.vcp.PromoVideoService;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLiveData extends LiveData<VideoState> {
    public final Context context;
    public final String videoId;
    public final ServiceConnection connection;
    /**
     * Result of the last bindService call; unbinding is attempted only when it was true, since
     * unbinding a connection that was never registered throws IllegalArgumentException.
     */
    public boolean bound;

    public VideoLiveData(Context context, String videoId) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.context = context;
        this.videoId = videoId;
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(service, "service");
                // The service's binder must implement VideoServiceApi, or this cast throws
                // ClassCastException.
                final VideoServiceApi api = (VideoServiceApi) service;
                api.connect(videoId).observe(new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        final VideoState state = (VideoState) o;
                        // ServiceConnection callbacks arrive on the main thread, which setValue
                        // requires.
                        setValue(state);
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Nothing is cleared on disconnect, so observers keep the last state delivered.
                Intrinsics.checkNotNullParameter(name, "name");
            }
        };
    }

    @Override
    public void onActive() {
        final Context context = this.context;
        final String videoId = this.videoId;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        final Intent intent = new Intent(context, PromoVideoService.class).putExtra("videoId", videoId);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, PromoVid…tExtra(VIDEO_ID, videoId)");
        // BIND_AUTO_CREATE creates the service if it is not already running, so binding alone is
        // enough to reach a state source.
        bound = context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onInactive() {
        if (bound) {
            context.unbindService(connection);
        }
    }
}
