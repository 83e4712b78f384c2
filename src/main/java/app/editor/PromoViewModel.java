package app.editor;

import android.app.Application;

import app.config2.NetworkUtilsKt;
import com.talvelia.arch.LiveMonitor;
import com.talvelia.promo.avp.MediaPlayback;
import app.ext.AppExtensionsKt;
import e.a.a.playback.PlaybackState;
import e.a.a.preview.Preview;
import app.editor.PreviewContent;
import com.talvelia.promo.videofeed.CellTransitionInfo;
import app.preferences.AdvancedSettings;
import app.cache.prefs.PrefCache;

import l0.a.e1;

import s0.n.a;
import s0.q.b;

/**
 * View model that owns the playback, playback monitor and action channel shared with the child
 * view-model factories. Services are resolved lazily through Koin.
 */
public final class PromoViewModel extends b implements z0.a.b.f {
    public final w0.e_2 apiService;
    public final l0.a.e2.j<MainAction> actionChannel;
    public final l0.a.f2.f<MainAction> actionFlow;
    public final StartUpRetryRunner callbacks;
    public final LiveMonitor<PlaybackState> liveMonitor;
    public final MediaPlayback playback;
    public final w0.e_2 previewManager;
    public final w0.e_2 sessionService;
    public String searchText;
    public final s0.q.f0<Boolean> isLoading = new s0.q.f0<>();

    public PromoViewModel(Application application) {
        super(application);
        w0.w.c.k.e(application, "application");
        w0.f fVar = w0.f.NONE;
        this.apiService = AppExtensionsKt.lazyMode(fVar, new ApiServiceProvider(this, null, null));
        this.sessionService = AppExtensionsKt.lazyMode(fVar, new SessionServiceProvider(this, new z0.a.b.n.c(w0.w.c.a0.a(AdvancedSettings.class)), null));
        this.playback = new MediaPlayback();
        this.liveMonitor = new LiveMonitor<>();
        // Callback 0 sends DismissAction and callback 1 sends BackAction on the action channel.
        // See ActionCallback.
        this.callbacks = new StartUpRetryRunner(new ActionCallback(0, this), new ActionCallback(1, this));
        l0.a.e2.j<MainAction> b = AppExtensionsKt.Channel$default(Integer.MAX_VALUE, null, null, 6);
        this.actionChannel = b;
        this.actionFlow = AppExtensionsKt.consumeAsFlow(b);
        // Creates the preview manager on first use.
        final class PreviewProvider extends w0.w.c.l implements w0.w.b.a {
            @Override
            public Object f() {
                Application app = PromoViewModel.this.h_3;
                w0.w.c.k.d(app, "getApplication()");
                PromoViewModel viewModel = PromoViewModel.this;
                MediaPlayback mediaPlayback = viewModel.playback;
                LiveMonitor<PlaybackState> monitor = viewModel.liveMonitor;
                PromoViewModel owner = PromoViewModel.this;
                PreviewCallback callback = new PreviewCallback(owner);
                return new Preview(app, mediaPlayback, monitor, callback);
            }

            public PreviewProvider() {
                super(0);
            }
        }
        // The preview is built on first read of previewManager. It captures playback and
        // liveMonitor, so both must be assigned before this point.
        this.previewManager = AppExtensionsKt.lazySync(new PreviewProvider());
    }

    /**
     * Returns the shared player only when autoplay is on in the stored status. Otherwise it
     * returns null and the caller gets no player.
     */
    public static final MediaPlayback playbackIfEnabled(PromoViewModel promoViewModel) {
        if (NetworkUtilsKt.getStatusOrDefault((PrefCache) promoViewModel.sessionService.getValue()).autoPlayEnabled) {
            return promoViewModel.playback;
        }
        return null;
    }

    /**
     * The preview request is not acted on here. It is wrapped in an ItemChange action and queued
     * on the action channel.
     */
    public static final void onPreview(PromoViewModel promoViewModel, PreviewContent previewContent, CellTransitionInfo cellTransitionInfo) {
        promoViewModel.actionChannel.b(new MainAction.ItemChange(new FavoriteToggleLambda(promoViewModel, previewContent, cellTransitionInfo)));
    }

    // Launches the preview fetch in the view model scope, reporting errors through the popup host.
    public static final e1 loadPreview(PromoViewModel promoViewModel, String videoId, boolean fullScreen) {
        // The job is returned so the caller can cancel the fetch.
        return AppExtensionsKt.launch(a.b(promoViewModel), l0.a.n0.b_4.plus(AppExtensionsKt.errorHandlerContext(AppExtensionsKt.promoApplication(promoViewModel).getAnalyticsStore())), null,
                new FetchPreviewCall(promoViewModel, videoId, fullScreen, null), 2, null);
    }

    public final Preview getPreviewManager() {
        return (Preview) this.previewManager.getValue();
    }

    @Override
    public z0.a.b.a t() {
        return AppExtensionsKt.getGlobalKoin();
    }

    public static final class PreviewError extends Exception {
        public PreviewError(String message) {
            super(message);
            w0.w.c.k.e(message, "message");
        }
    }

    /**
     * Example: id "abc" and message "timeout" give "Error fetching preview for abc: timeout".
     */
    public static final class PreviewFetchError extends Exception {
        public PreviewFetchError(String id, String message) {
            super("Error fetching preview for " + id + ": " + message);
            w0.w.c.k.e(id, "id");
            w0.w.c.k.e(message, "message");
        }
    }
}
