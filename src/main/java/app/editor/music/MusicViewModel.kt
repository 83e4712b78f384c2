/*
 * Builds the music picker's list items and keeps track of which track is current and which is
 * selected. At construction an async job reads the first musicFlow value, seeds both currentId and
 * selectedId with that track's id and creates the MusicProvider. getNext awaits that job, so items
 * are only built once the ids are seeded. All items share the same selectedId, currentId and
 * previewState flows, so a change to any of them reaches every item. onCleared compares the two
 * ids and reloads playback only when they differ.
 */
package app.editor.music

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.editor.context.EditorDataSource
import app.music.editor.model.MusicListItem
import app.ext.app
import com.renbetix.server.sync.model.media.Audio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MusicViewModel(
    application: Application,
    private val context: EditorDataSource,
) : AndroidViewModel(application), EditorDataSource by context {

    /**
     * Starts empty and is then set by the provider job to the id of the first musicFlow track.
     */
    @JvmField val currentId = MutableStateFlow("")

    @JvmField val selectedId = MutableStateFlow<String?>(null)

    /**
     * Read once at construction, so this keeps the favorites object present at that moment.
     */
    @JvmField val downloads = app.audioFavorites.value

    @JvmField val previewState = MutableStateFlow(PlaybackState.IDLE)

    private val provider = viewModelScope.async {
        val id = musicFlow.first().track.id
        currentId.value = id
        selectedId.value = id
        MusicProvider(app, "", "", id, titleFlow.await())
    }

    val lastState = MutableStateFlow<Audio?>(null)

    /**
     * The audio last marked as in use; the same state as lastState.
     */
    @JvmField val selectedAudio = lastState

    @JvmField val toggleEvents = Channel<Pair<String, Boolean>>()

    @JvmField val progressEvents = Channel<Pair<String, Long>>()

    override fun onCleared() {
        // A separate IO scope is used because viewModelScope is already cancelled by the time
        // onCleared runs, so work launched there would not run.
        CoroutineScope(Dispatchers.IO).launch {
            // Playback is only reloaded when the selection differs from the current track
            if (selectedId.value == currentId.value) return@launch
            services.player.evaluate("pause()")
            services.soundtrack.load(musicFlow.first().track)
            services.player.play()
        }
    }

    suspend fun getNext(): List<MusicListItem> {
        // Suspends until the provider job finishes, then maps each audio from next() to a list
        // item.
        return provider.await().next().map { audio ->
            libraryItem(
                title = audio.title,
                artist = audio.artist,
                coverUrl = audio.thumbnailUrl,
                selectedState = this@MusicViewModel.selectedId.asStateFlow().let {
                    MusicItemFlow(it, audio)
                },
                playbackController = MusicItemLoader(this@MusicViewModel, audio),
                previewState = this.previewState,
                playbackFlow = this.currentId.let {
                    AudioSelectedFlow(it, audio).distinctUntilChanged()
                },
                onSelect = SetSelectedAudioAction(this, audio),
                isNew = audio.isNew,
                isFavorite = this@MusicViewModel.downloads.observeFavorite(audio.id).asFlow(),
                onFavoriteToggle = LoadAudioStateAction(this, audio),
            )
        }
    }
}
