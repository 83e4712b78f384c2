/*
 * Builds a MyVideos view model wired to a PromoViewModel's shared playback state, loading flag and
 * callbacks.
 */
package app.editor;

import android.app.Application;

import com.talvelia.arch.LiveMonitor;
import com.talvelia.promo.avp.MediaPlayback;
import app.ext.AppExtensionsKt;
import app.myvideos.MyVideos;
import e.a.a.playback.PlaybackState;

/**
 * create returns MyVideos cast to whatever class is requested, so this factory fits only that
 * type.
 */
public final class PlaybackViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final PromoViewModel viewModel;
    public final boolean isPlaybackEnabled;

    public PlaybackViewModelFactory(PromoViewModel viewModel2, boolean enabled) {
        this.viewModel = viewModel2;
        this.isPlaybackEnabled = enabled;
    }

    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Application application = this.viewModel.getApplication();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
        // Null when auto-play is off in the stored settings, which leaves MyVideos without a
        // player.
        MediaPlayback playbackIfEnabled = PromoViewModel.playbackIfEnabled(this.viewModel);
        LiveMonitor<PlaybackState> liveMonitor = this.viewModel.liveMonitor;
        boolean z = this.isPlaybackEnabled;
        // isLoading is LiveData; converting it to a flow lets MyVideos follow changes in the
        // loading state.
        kotlinx.coroutines.flow.Flow asFlow = AppExtensionsKt.asFlow(this.viewModel.isLoading);
        OnPreviewReference previewFunctionRef = new OnPreviewReference(this.viewModel);
        // Lets MyVideos send actions into the same channel that the view model's actionFlow reads
        // from.
        ActionFunctionRef actionFunctionRef = new ActionFunctionRef(this.viewModel);
        StartUpRetryRunner callbacks = this.viewModel.callbacks;
        return (T) new MyVideos(application, playbackIfEnabled, liveMonitor, z, asFlow, previewFunctionRef, actionFunctionRef, callbacks);
    }
}
