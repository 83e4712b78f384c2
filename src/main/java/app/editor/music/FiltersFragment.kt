package app.editor.music

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.ext.StateSource.BundleSource
import java.io.Serializable

/**
 * The library's filter choices as they travel to the filters screen and back.
 */
data class LibraryFilters(
    val sort: String,
    val moods: List<String>,
    val genres: List<String>,
    val instruments: List<String>,
    val tempos: List<String>,
) : Serializable {
    /**
     * The fourth filter group, which the server calls instruments.
     */
    val lengths: List<String> get() = instruments

    fun toMusicFilters(): MusicFilters2 = MusicFilters2(BundleSource()).also {
        it.sort = sort
        it.moods = moods
        it.genres = genres
        it.instruments = instruments
        it.tempo = tempos
    }

    companion object {
        fun from(filters: MusicFilters2) =
            LibraryFilters(filters.sort, filters.moods, filters.genres, filters.instruments, filters.tempo)
    }
}

/**
 * Opens the filters screen with the filters found under "input" and answers with the edited
 * filters under "output", through the fragment result keyed by "requestKey". It shows no dialog of
 * its own.
 */
class FiltersFragment : DialogFragment() {

    private val filtersScreen = registerForActivityResult(FiltersContract()) { filters ->
        parentFragmentManager.setFragmentResult(
            requireArguments().getString("requestKey").orEmpty(),
            bundleOf("output" to LibraryFilters.from(filters)),
        )
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = false
        if (savedInstanceState == null) {
            val input = requireArguments().getSerializable("input") as LibraryFilters
            filtersScreen.launch(input.toMusicFilters())
        }
    }
}
