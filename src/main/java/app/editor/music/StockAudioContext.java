/*
 * Turns library Audio into list items and tracks which stock audio is selected. selectedAudio
 * holds the current pick and selectionState the last URL event. Each item built here gets a flow
 * that matches it against the selection, a suspend selector that writes both flows, and a player
 * state combined so that only the selected row shows playback. refresh clears selectionState but
 * leaves selectedAudio unchanged.
 */
package app.editor.music;

import androidx.lifecycle.FlowLiveDataConversions;

import com.renbetix.server.sync.model.media.Audio;

import app.music.editor.model.MusicListItem;
import app.music.editor.model.MusicListSource;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StockAudioContext implements MusicListSource {
    /**
     * Starts out null; audioSelections filters out nulls, so its subscribers see only real picks.
     */
    public final MutableStateFlow<Audio> selectedAudio;
    public final MutableSharedFlow<Pair<Audio, Boolean>> selectionEvents;
    public final MutableStateFlow<MusicEditorViewModel.MusicEvent> selectionState;
    public final MusicEditorViewModel viewModel;

    public StockAudioContext(MusicEditorViewModel musicLibraryViewModel) {
        this.viewModel = musicLibraryViewModel;
        this.selectedAudio = StateFlowKt.MutableStateFlow(null);
        this.selectionState = StateFlowKt.MutableStateFlow(MusicEditorViewModel.MusicEvent.EmptyEvent.INSTANCE);
        // No replay and no buffer with SUSPEND overflow: an emit waits until each current
        // collector has taken the value, and with no collectors the value is dropped. This flow is
        // what observeFavorites returns.
        this.selectionEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override // app.music.editor.model.MusicListSource
    public MusicListItem toMusicItem(Audio audio) {
        Intrinsics.checkNotNullParameter(audio, "$this$toMusicItem");
        String title = audio.getTitle();
        String artist = audio.getArtist();
        String thumbnailUrl = audio.getThumbnailUrl();
        MutableStateFlow<Audio> mutableStateFlow = this.selectedAudio;
        return new MusicListItem.LibraryItem(title, artist, thumbnailUrl, new AudioMatchFlow(mutableStateFlow, audio), new StockAudioSelector(this, audio, null), FlowKt.combine(this.viewModel.playerState, this.selectedAudio, new SelectionStateMapper(audio, null)), new StockAudioMatchFlow(MusicEditorViewModel.buildState(this.viewModel), audio), new StockAudioSelectAction(this, audio), audio.isNew(), FlowLiveDataConversions.asFlow(this.viewModel.audioFavoritesManager.observeFavorite(audio.getId())), new ToMusicItemAction(this, audio, null));
    }

    @Override // app.music.editor.model.MusicListSource
    public MusicListItem toListItem(Audio audio) {
        // toListItem delegates here, so both methods build the same kind of item.
        return toMusicItem(audio);
    }

    @Override // app.music.editor.model.MusicListSource
    public Flow<Pair<Audio, Boolean>> observeFavorites() {
        return this.selectionEvents;
    }

    @Override // app.music.editor.model.MusicListSource
    public void refresh() {
        this.selectionState.setValue(MusicEditorViewModel.MusicEvent.EmptyEvent.INSTANCE);
    }

    @Override // app.music.editor.model.MusicListSource
    public Flow<Audio> audioSelections() {
        return FlowKt.filterNotNull(this.selectedAudio);
    }
}
