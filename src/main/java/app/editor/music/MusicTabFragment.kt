/*
 * Shows the title and artist of the editor's current track and lets the user replace it from the
 * music library. onViewCreated binds the editor state's music flow to the two text views while the
 * view lives. The change button runs openLibrary, which reads the current track id and the salt
 * before launching the library contract. The result callback turns the selection into an Audio and
 * hands it to the editor manager; a null result leaves the music unchanged.
 */
package app.editor.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.editor2.EditorManager
import app.ext.provideEditorManager
import com.renbetix.mobile.R
import com.renbetix.server.sync.model.media.Audio
import com.renbetix.server.sync.model.media.UploadedAudio
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Editor tab 1: shows the video's track and opens the music library; the track picked there
 * replaces it.
 */
class MusicTabFragment : Fragment() {

    /**
     * Registered as a field so the launcher exists before the fragment starts, which the activity
     * result API requires.
     */
    private val library = registerForActivityResult(MusicLibrary.MusicResultContract()) { selection ->
        selection?.let { provideEditorManager(this).setMusic(it.toAudio(), false) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_music_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val editor = provideEditorManager(this)
        editor.editorState.musicFlow()
            .onEach { music ->
                view.findViewById<TextView>(R.id.txtMusicTitle)!!.text = music?.track?.title.orEmpty()
                // A null music or track blanks both texts instead of leaving the previous ones.
                view.findViewById<TextView>(R.id.txtMusicArtist)!!.text = music?.track?.artist.orEmpty()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        view.findViewById<View>(R.id.btnChangeMusic)!!.setOnClickListener {
            // Launched in the view's lifecycle scope, so a pending open is cancelled if the view
            // is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { openLibrary(editor) }
        }
    }

    /**
     * The library opens on the current track, seeded with the video's salt.
     */
    private suspend fun openLibrary(editor: EditorManager) {
        // With no music or no track, the library opens with an empty id.
        val current = editor.editorState.musicFlow().firstOrNull()?.track?.id.orEmpty()
        val salt = editor.editorState.titleFlow().await()
        library.launch(MusicLibrary.Input {
            audioId = current
            this.salt = salt
        })
    }
}

/**
 * An uploaded track is played like a stock one; it is never new or multi-duration.
 */
internal fun MusicLibrary.MusicSelection.toAudio(): Audio = when (this) {
    is MusicLibrary.MusicSelection.StockSelection -> audio
    is MusicLibrary.MusicSelection.UploadedSelection -> audio.toAudio()
}

internal fun UploadedAudio.toAudio(): Audio =
    Audio(id, url, thumbnailUrl, title, artist, true, "upload", false, false)
