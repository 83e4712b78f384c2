package app.myvideos;

import androidx.lifecycle.LiveData;

import app.publish.seekbar.VideoReportingData;
import app.favorites.PromoVideoManager;

import com.renbetix.server.api.data.CanDownloadBody;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CanDownloadLiveData extends LiveData<CanDownloadState> {
    /** The most recent download availability state received. */
    public CanDownloadBody latestBody;

    /** Whether this data object is currently emitting values from upstream or not. */
    public boolean observing;

    public final PromoVideoManager promoVideoManager;
    public final VideoReportingData shareState;

    public CanDownloadLiveData(PromoVideoManager promoVideoManager, VideoReportingData shareState) {
        super();
        this.promoVideoManager = promoVideoManager;
        this.shareState = shareState;
        // shareState.videoInfo must be non-null, or construction fails here.
        String videoId = shareState.video.id;
        // Every result is remembered in latestBody but only emitted while observing is true;
        // postValue lets the callback run off the main thread.
        final class OnCanDownload extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                CanDownloadBody body = (CanDownloadBody) value;
                CanDownloadLiveData liveData = CanDownloadLiveData.this;
                liveData.latestBody = body;
                if (liveData.observing) {
                    liveData.postValue(new CanDownloadState(body, liveData.shareState));
                }
                return Unit.INSTANCE;
            }

            public OnCanDownload() {
                super(1);
            }
        }
        OnCanDownload onCanDownload = new OnCanDownload();
        // Subscribing for the download availability is not implemented yet.
        throw new NotImplementedError("An operation is not implemented.");
    }

    /** Posts a state from any thread; observers get it on the main thread. */
    public final void postState(CanDownloadState state) {
        postValue(state);
    }

    @Override
    public void onInactive() {
        // Clears the value once the last observer leaves, so the next observer starts without a
        // stale state.
        setValue(null);
    }
}
