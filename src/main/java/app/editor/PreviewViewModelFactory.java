/*
 * Builds the home feed view model from a PromoViewModel's playback, monitor, search text and
 * callbacks.
 */
package app.editor;

import com.talvelia.arch.LiveMonitor;
import com.talvelia.promo.PromoApplication;
import com.talvelia.promo.avp.MediaPlayback;
import app.ext.AppExtensionsKt;
import app.home.HomeFeedViewModel;
import e.a.a.playback.PlaybackState;

/**
 * Returns HomeFeedViewModel for any requested class, so use it only where that type is requested.
 */
public final class PreviewViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final PromoViewModel viewModel;

    public PreviewViewModelFactory(PromoViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        PromoApplication promoApplication = AppExtensionsKt.promoApplication(this.viewModel);
        // Null when auto-play is off, in which case the feed gets no shared player.
        MediaPlayback playbackIfEnabled = PromoViewModel.playbackIfEnabled(this.viewModel);
        LiveMonitor<PlaybackState> liveMonitor = this.viewModel.liveMonitor;
        // Read when create runs, so later edits to searchText do not reach a feed that is already
        // built.
        String str = this.viewModel.searchText;
        OnPreviewReference previewFunction = new OnPreviewReference(this.viewModel);
        StartUpRetryRunner callbacks = this.viewModel.callbacks;
        return (T) new HomeFeedViewModel(promoApplication, playbackIfEnabled, liveMonitor, str, previewFunction, callbacks);
    }
}
