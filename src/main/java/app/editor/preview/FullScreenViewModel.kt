package app.editor.preview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.editor.context.EditorViewModel
import app.editor2.AppScreenViewModel
import kotlinx.coroutines.flow.map

/**
 * Full screen of the live preview. The editor's fullScreen flag is the one switch; this model
 * tells the screen whether it is on and which orientation goes with it.
 */
class FullScreenViewModel(
    application: Application,
    private val aspectRatio: String,
    val editor: EditorViewModel,
    val reporter: AppScreenViewModel,
) : AndroidViewModel(application) {

    class FullScreenState(val isActive: Boolean, val orientation: Orientation?)

    /**
     * Emits once the flag is first set, then on every change.
     */
    val fullScreenLiveData: LiveData<FullScreenState?> = editor.fullScreen.asFlow()
        .map { active -> FullScreenState(active, orientationFor(active)) }
        .asLiveData()

    /**
     * Out of full screen the editor stays portrait. In full screen a landscape video turns the
     * screen to landscape, a portrait one keeps portrait, and a square one lets the device decide.
     */
    private fun orientationFor(active: Boolean): Orientation = when {
        !active -> Orientation.PORTRAIT
        aspectRatio == "16:9" -> Orientation.LANDSCAPE
        aspectRatio == "9:16" -> Orientation.PORTRAIT
        else -> Orientation.UNSPECIFIED
    }
}
