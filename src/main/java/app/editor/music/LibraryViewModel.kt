/*
 * Backs the music library screen. It reads the sort, filter, audio id and salt from saved state,
 * builds a StockAudioProvider from them, and maps each page of audio to list items through the
 * host. getFirst (or reload) must run before getNext (or loadMore), because only getFirst creates
 * the provider they page through. Filters are stored as a JSON string: createFilters parses it and
 * serializeFilters writes it back. Setting filters only changes saved state until the next reload.
 */
package app.editor.music

import kotlinx.coroutines.flow.Flow
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.editor.music.MusicLibrary.MusicLibraryInput
import app.music.editor.model.MusicListItem
import app.music.editor.model.MusicListSource
import app.ext.StateSource.BundleSource
import app.ext.StateSource.SavedStateSource
import com.google.gson.Gson
import com.renbetix.server.api.data.AudioFiltersRequestBody
import com.renbetix.server.sync.model.media.Audio
import com.talvelia.promo.PromoApplication

class LibraryViewModel(
    app: Application,
    private val host: MusicListSource,
    state: SavedStateHandle,
) : AndroidViewModel(app), MusicListSource by host {
    /**
     * Saved-state-backed input, so values written through filters stay in the SavedStateHandle and
     * feed every later createFilters call.
     */
    private val input = MusicLibraryInput(SavedStateSource(state))

    private lateinit var provider: StockAudioProvider

    fun createFilters() = MusicFilters2(BundleSource()).apply {
        sort = input.sort

        val filters = Gson().fromJson(
            input.filter,
            AudioFiltersRequestBody::class.java,
        ) ?: AudioFiltersRequestBody(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
        )

        tempo = filters.tempo
        moods = filters.moods
        instruments = filters.instruments
        genres = filters.genres
    }

    suspend fun getFirst(): List<MusicListItem> {
        refresh()

        val app = getApplication<PromoApplication>()
        val filters = createFilters()

        // Each call replaces the provider, so paging restarts from the first page with the current
        // filters.
        provider = StockAudioProvider(
            app,
            filters.sort,
            serializeFilters(filters = filters),
            input.audioId,
            input.salt,
        )

        return provider.getNext().toMusicItems()
    }

    override fun toListItem(audio: Audio) = host.toListItem(audio)

    /**
     * Throws if called before getFirst, since provider is lateinit and only getFirst assigns it.
     */
    suspend fun getNext(): List<MusicListItem> =
        provider.getNext().toMusicItems()

    private fun serializeFilters(filters: MusicFilters2) =
        Gson().toJson(
            AudioFiltersRequestBody(
                filters.moods,
                filters.genres,
                filters.instruments,
                filters.tempo,
            ),
        )

    private fun List<Audio>.toMusicItems(): List<MusicListItem> =
        map { audio -> toListItem(audio = audio) }

    /**
     * The library's sort and filters; setting them changes what the next reload asks for.
     */
    var filters: LibraryFilters
        get() = LibraryFilters.from(createFilters())
        set(value) {
            input.sort = value.sort
            input.filter = serializeFilters(value.toMusicFilters())
        }

    suspend fun reload(): List<MusicListItem> = getFirst()

    suspend fun loadMore(): List<MusicListItem> = getNext()

    /**
     * Each audio selected in the library.
     */
    val audioSelections: Flow<Audio> get() = audioSelections()
}
