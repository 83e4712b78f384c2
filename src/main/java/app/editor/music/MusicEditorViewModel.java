/*
 * View model shared by the music screen's tabs. It owns one audio player and its media source
 * factory, the audio favourites manager, and three audio contexts, each built with this view
 * model. It also holds the flows and channels the tabs use for selection, timestamp, tab, toggle
 * and progress updates. buildState merges a saved string with ids taken from later selections into
 * one flow of distinct values.
 */
package app.editor.music;

import android.app.Application;

import app.ext.AppExtensionsKt;
import app.ext.StateSource.SavedStateSource;
import app.music.favorites.AudioFavoritesManager;
import com.google.android.exoplayer2.SimpleExoPlayer;
import f0.FilterPreferences;
import app.editor.music.MusicLibrary.MusicSelection;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MusicEditorViewModel extends AndroidViewModel {
    /**
     * A separate StockAudioContext from playbackController; MusicViewModelFactory hands it to
     * FavoritesViewModel.
     */
    public final StockAudioContext editorController;
    public final MutableStateFlow<Long> positionFlow;
    public final SimpleExoPlayer player;
    public final Channel<Pair<String, Long>> progressChannel;
    /**
     * Built from the app's media source factory; getMusics returns it.
     */
    public final com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory audioLevels;
    public final AudioFavoritesManager audioFavoritesManager;
    /**
     * Carries pairs of a string and a flag.
     */
    public final Channel<Pair<String, Boolean>> toggleChannel;
    /**
     * Starts at PlaybackState.IDLE.
     */
    public final MutableStateFlow<PlaybackState> playerState;
    public final MutableStateFlow<MusicSelection> uiStateFlow;
    /**
     * MusicViewModelFactory hands this context to LibraryViewModel.
     */
    public final StockAudioContext playbackController;
    /**
     * Backed by the SavedStateHandle; buildState reads its first delegated property.
     */
    public final FilterPreferences stateDelegate;
    public final Channel<Integer> tabChannel;
    /**
     * MusicViewModelFactory hands this context to UploadsViewModel.
     */
    public final UploadedAudioContext trackController;

    /**
     * An event of this class is either the shared EmptyEvent or a UrlEvent that holds a non-null
     * url.
     */
    public static abstract class MusicEvent {

        public static final class EmptyEvent extends MusicEvent {
            public static final EmptyEvent INSTANCE = new EmptyEvent();

            public EmptyEvent() {
                super(null);
            }
        }

        public static final class UrlEvent extends MusicEvent {
            public final String url;

            public UrlEvent(String str) {
                super(null);
                // A null url is rejected at construction.
                Intrinsics.checkNotNullParameter(str, "url");
                this.url = str;
            }
        }

        public MusicEvent() {
        }

        /**
         * Marker constructor that the nested subclasses call with null; it ignores its argument.
         */
        public MusicEvent(DefaultConstructorMarker marker) {
        }
    }

    public MusicEditorViewModel(Application application, SavedStateHandle handle) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(handle, "handle");
        // The saved state is wrapped before anything else, so stateDelegate reads values restored
        // into the handle.
        this.stateDelegate = new FilterPreferences(new SavedStateSource(handle));
        // Reads the app's audioFavorites value rather than creating a new manager.
        this.audioFavoritesManager = (AudioFavoritesManager) AppExtensionsKt.app(this).audioFavorites.getValue();
        SimpleExoPlayer simpleExoPlayer = new SimpleExoPlayer.Builder(AppExtensionsKt.app(this)).build();
        Intrinsics.checkNotNullExpressionValue(simpleExoPlayer, "SimpleExoPlayer.Builder(app).build()");
        this.player = simpleExoPlayer;
        // Wraps the app's media source factory with createCacheDataSourceFactory.
        this.audioLevels = AppExtensionsKt.createCacheDataSourceFactory(AppExtensionsKt.app(this), AppExtensionsKt.app(this).getMediaSourceFactory());
        this.playerState = StateFlowKt.MutableStateFlow(PlaybackState.IDLE);
        // The player and playerState are already assigned when each context receives this view
        // model.
        this.playbackController = new StockAudioContext(this);
        this.trackController = new UploadedAudioContext(this);
        this.editorController = new StockAudioContext(this);
        // The tab, toggle and progress channels all come from the same createChannel$default call.
        this.tabChannel = AppExtensionsKt.createChannel$default(0, null, null, 7);
        // Starts at 0.
        this.positionFlow = StateFlowKt.MutableStateFlow(0L);
        // Starts as null; buildState filters the nulls out before UsedIdFlow sees them.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(null);
        this.toggleChannel = AppExtensionsKt.createChannel$default(0, null, null, 7);
        this.progressChannel = AppExtensionsKt.createChannel$default(0, null, null, 7);
    }

    /**
     * The latest selection made on any tab; null until the first one.
     */
    public final Flow<MusicSelection> getSelection() {
        return this.uiStateFlow;
    }

    /**
     * Makes the media sources the player plays.
     */
    public final com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory getMusics() {
        return this.audioLevels;
    }

    /**
     * When the user last left the screen after selecting an audio; 0 until then.
     */
    public final MutableStateFlow<Long> getSelectionTimestamp() {
        return this.positionFlow;
    }

    public final AudioFavoritesManager getFavorites() {
        return this.audioFavoritesManager;
    }

    /**
     * Static helper that takes the view model as an argument. It passes two flows to concatFlows:
     * a one-value flow holding the string saved under stateDelegate's first delegated property,
     * and a UsedIdFlow over the non-null selections. The merged flow then goes through distinct.
     * The cast requires the saved value to be a String or null.
     */
    public static final Flow buildState(MusicEditorViewModel musicEditorViewModel) {
        return AppExtensionsKt.distinct(AppExtensionsKt.concatFlows(new Flow[]{FlowKt.flowOf((String) musicEditorViewModel.stateDelegate.delegate.getValue(musicEditorViewModel.stateDelegate, FilterPreferences.delegatedProperties[0])), new UsedIdFlow(FlowKt.filterNotNull(musicEditorViewModel.uiStateFlow), musicEditorViewModel)}));
    }
}
