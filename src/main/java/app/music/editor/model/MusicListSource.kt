package app.music.editor.model

import com.renbetix.server.sync.model.media.Audio
import kotlinx.coroutines.flow.Flow

/**
 * Supplies rows for a music list and reports changes to their audio.
 */
interface MusicListSource {
    fun Audio.toMusicItem(): MusicListItem

    /**
     * The same row as toMusicItem, for callers that hold the audio as an argument.
     */
    fun toListItem(audio: Audio): MusicListItem

    fun refresh()

    /**
     * Each audio the user selects in the list.
     */
    fun audioSelections(): Flow<Audio>

    /**
     * Each emitted pair carries an Audio and a flag that goes with it.
     */
    fun observeFavorites(): Flow<Pair<Audio, Boolean>>
}
