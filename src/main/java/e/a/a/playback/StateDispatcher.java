package e.a.a.playback;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import com.talvelia.promo.avp.MediaPlayback;

import java.util.Objects;

/**
 * Publishes a player's updates on its url's LiveData, and on the pool's LiveData while the url is
 * the current one (always, when alwaysCurrent is set).
 */
public final class StateDispatcher {
    public final MediaPlayback playback;
    public final String url;
    public final boolean alwaysCurrent;

    public StateDispatcher(MediaPlayback playback, String url, boolean alwaysCurrent) {
        this.playback = playback;
        this.url = url;
        this.alwaysCurrent = alwaysCurrent;
    }

    public void dispatch(PlaybackState state) {
        publish((MutableLiveData<PlaybackState>) playback.getStateLiveData(url), state);
        if (alwaysCurrent || Objects.equals(url, playback.currentUrl)) {
            publish(playback.stateLiveData, state);
        }
    }

    private static void publish(MutableLiveData<PlaybackState> liveData, PlaybackState state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(state);
        } else {
            liveData.postValue(state);
        }
    }
}
