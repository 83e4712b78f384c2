/*
 * Shared view model that owns playback, the playback monitor, an action channel and lazily
 * resolved services for the screens built from it. Callbacks and function references offer
 * MainAction values onto actionChannel, and a collector receives them in order through actionFlow.
 * The preview manager, the Koin-resolved authenticator and the settings cache are created on first
 * access. The settings decide whether playback is shared with child view models. Preview requests
 * become ItemChange actions, and loadPreview fetches one preview on the IO dispatcher.
 */
package app.editor;

import android.app.Application;

import app.config2.NetworkUtilsKt;
import com.talvelia.arch.LiveMonitor;
import com.talvelia.promo.avp.MediaPlayback;
import app.ext.AppExtensionsKt;
import e.a.a.playback.PlaybackState;
import e.a.a.preview.Preview;
import e.a.a.preview.PreviewViewModel;
import app.state.CellBounds;
import app.preferences.AdvancedSettings;
import app.cache.prefs.PrefCache;

import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.AndroidViewModel;

public final class PromoViewModel extends AndroidViewModel implements org.koin.core.KoinComponent {
    /**
     * The resolved PromoAuthenticator, created on the first getValue call.
     */
    public final kotlin.Lazy apiService;
    public final kotlinx.coroutines.channels.Channel<MainAction> actionChannel;
    public final kotlinx.coroutines.flow.Flow<MainAction> actionFlow;
    public final StartUpRetryRunner callbacks;
    public final LiveMonitor<PlaybackState> liveMonitor;
    public final MediaPlayback playback;
    public final kotlin.Lazy previewManager;
    /**
     * Settings cache resolved with an AdvancedSettings type qualifier; playbackIfEnabled reads it.
     */
    public final kotlin.Lazy sessionService;
    /**
     * Not set in this class. PreviewViewModelFactory reads its value when it builds the home feed.
     */
    public String searchText;
    public final androidx.lifecycle.MutableLiveData<Boolean> isLoading = new androidx.lifecycle.MutableLiveData<>();

    public PromoViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // NONE means the Lazy takes no lock, so the two lazies that use it must not be first
        // touched from several threads at once.
        kotlin.LazyThreadSafetyMode fVar = kotlin.LazyThreadSafetyMode.NONE;
        this.apiService = AppExtensionsKt.lazyMode(fVar, new ApiServiceProvider(this, null, null));
        this.sessionService = AppExtensionsKt.lazyMode(fVar, new SessionServiceProvider(this, new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdvancedSettings.class)), null));
        this.playback = new MediaPlayback();
        this.liveMonitor = new LiveMonitor<>();
        // Index 0 dismisses and index 1 goes back, as defined in ActionCallback.
        this.callbacks = new StartUpRetryRunner(new ActionCallback(0, this), new ActionCallback(1, this));
        // A capacity of Integer.MAX_VALUE is the kotlinx value for an unlimited buffer, so an
        // offer does not fail for lack of room while the channel is open.
        kotlinx.coroutines.channels.Channel<MainAction> b = AppExtensionsKt.Channel$default(Integer.MAX_VALUE, null, null, 6);
        this.actionChannel = b;
        // The flow consumes the channel, so the actions go to a single collector.
        this.actionFlow = AppExtensionsKt.consumeAsFlow(b);
        // Creates the preview manager on first use.
        final class PreviewProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            /**
             * Reads playback and liveMonitor from this same view model, so the preview shares the
             * player and monitor that the child screens receive.
             */
            @Override
            public Object invoke() {
                Application app = PromoViewModel.this.getApplication();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(app, "getApplication()");
                PromoViewModel viewModel = PromoViewModel.this;
                MediaPlayback mediaPlayback = viewModel.playback;
                LiveMonitor<PlaybackState> monitor = viewModel.liveMonitor;
                PromoViewModel owner = PromoViewModel.this;
                // PreviewCallback is given the owning view model, so the preview can call back
                // into it.
                PreviewCallback callback = new PreviewCallback(owner);
                return new Preview(app, mediaPlayback, monitor, callback);
            }

            public PreviewProvider() {
                super(0);
            }
        }
        this.previewManager = AppExtensionsKt.lazySync(new PreviewProvider());
    }

    /**
     * The first call resolves the settings cache. Returns the shared player only when
     * autoPlayEnabled is set and null otherwise; for example, with auto-play off, MyVideos and the
     * home feed get null.
     */
    public static final MediaPlayback playbackIfEnabled(PromoViewModel promoViewModel) {
        if (NetworkUtilsKt.getStatusOrDefault((PrefCache) promoViewModel.sessionService.getValue()).autoPlayEnabled) {
            return promoViewModel.playback;
        }
        return null;
    }

    /**
     * Wraps the content and bounds in a RectTransitionListener and queues it as an ItemChange.
     * Nothing is shown until a collector of actionFlow handles that action.
     */
    public static final void showPreview(PromoViewModel promoViewModel, PreviewViewModel previewContent, CellBounds cellTransitionInfo) {
        promoViewModel.actionChannel.offer(new MainAction.ItemChange(new RectTransitionListener(promoViewModel, previewContent, cellTransitionInfo)));
    }

    /** The same request for content in its own form: shown through the model the preview reads. */
    public static final void onPreview(PromoViewModel promoViewModel, PreviewContent content, CellBounds cellTransitionInfo) {
        showPreview(promoViewModel, new PreviewContentModel(content), cellTransitionInfo);
    }

    // Launches the preview fetch in the view model scope, reporting errors through the popup host.
    public static final Job loadPreview(PromoViewModel promoViewModel, String videoId, boolean fullScreen) {
        // The IO dispatcher keeps the fetch off the main thread, and the added context sends
        // failures to the application's popup host.
        return AppExtensionsKt.launch(ViewModelKt.getViewModelScope(promoViewModel), kotlinx.coroutines.Dispatchers.getIO().plus(AppExtensionsKt.errorHandlerContext(AppExtensionsKt.promoApplication(promoViewModel).getAnalyticsStore())), null,
                new FetchPreviewCall(promoViewModel, videoId, fullScreen, null), 2, null);
    }

    /**
     * The first call runs PreviewProvider; later calls return the same Preview.
     */
    public final Preview getPreviewManager() {
        return (Preview) this.previewManager.getValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // The Koin lookups made by the two provider lambdas go to the global container.
        return AppExtensionsKt.getGlobalKoin();
    }

    public static final class PreviewError extends Exception {
        public PreviewError(String message) {
            super(message);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    /**
     * For example, id "v1" and message "timeout" give "Error fetching preview for v1: timeout".
     * The null checks run after super, so a null is first concatenated into the message and then
     * rejected.
     */
    public static final class PreviewFetchError extends Exception {
        public PreviewFetchError(String id, String message) {
            super("Error fetching preview for " + id + ": " + message);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
