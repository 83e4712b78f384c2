package app.editor;

import android.app.Application;

import com.talvelia.arch.LiveMonitor;
import com.talvelia.promo.avp.MediaPlayback;
import app.ext.AppExtensionsKt;
import app.myvideos.MyVideos;
import e.a.a.playback.PlaybackState;

/**
 * Always builds MyVideos, whatever modelClass asks for. The playback and the enabled flag are
 * fixed at creation time.
 */
public final class PlaybackViewModelFactory implements s0.q.r0_2.b {
    public final PromoViewModel viewModel;
    public final boolean isPlaybackEnabled;

    public PlaybackViewModelFactory(PromoViewModel viewModel2, boolean enabled) {
        this.viewModel = viewModel2;
        this.isPlaybackEnabled = enabled;
    }

    @Override
    public <T extends s0.q.p0> T a(Class<T> modelClass) {
        w0.w.c.k.e(modelClass, "modelClass");
        Application application = this.viewModel.h_3;
        w0.w.c.k.d(application, "getApplication()");
        MediaPlayback playbackIfEnabled = PromoViewModel.playbackIfEnabled(this.viewModel);
        LiveMonitor<PlaybackState> liveMonitor = this.viewModel.liveMonitor;
        boolean z = this.isPlaybackEnabled;
        // Loading state is handed over as a flow of isLoading rather than as its current value.
        l0.a.f2.f asFlow = AppExtensionsKt.asFlow(this.viewModel.isLoading);
        // Both the preview and the action callbacks route back into the parent's action channel.
        PreviewFunctionRef previewFunctionRef = new PreviewFunctionRef(this.viewModel);
        ActionFunctionRef actionFunctionRef = new ActionFunctionRef(this.viewModel);
        StartUpRetryRunner callbacks = this.viewModel.callbacks;
        return (T) new MyVideos(application, playbackIfEnabled, liveMonitor, z, asFlow, previewFunctionRef, actionFunctionRef, callbacks);
    }
}
