/*
 * Holds the photo editor's state and sends each editing change to the JavaScript bridge. `init`
 * submits the first PhotoData built from the saved input. Later animation, transition or crop
 * changes are sent one at a time, and each one ends in the same playback seek.
 */
package app.editor.photo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.api.js.photo.ApiBridge
import app.cdn.CdnHosts
import app.ext.*
import app.ext.state.SavedStateProperties
import com.renbetix.server.api.data.PhotoCrop
import com.renbetix.server.api.js.photo.data.PhotoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PhotoEditorViewModel(
    application: Application,
    state: SavedStateHandle,
) : AndroidViewModel(application) {
    internal val stateHolder = PhotoEditorInput(SavedStateProperties(state))

    /**
     * Lazy, so one host is chosen per view model and then reused, for example a seed of 7 with 3
     * hosts picks index 1.
     */
    private val randomUrl by lazy {
        CdnHosts.hosts[(app.appPreferences.cdnSeed % CdnHosts.hosts.size).toInt()]
    }
    internal val photoRepository: ApiBridge = ApiBridge()

    private val transitionId = stateHolder.photoUrl
    var crop = stateHolder.photoCrop
        private set

    /**
     * The photo loaded into the editor; null when the input carries none.
     */
    val photoUrl: String?
        get() = stateHolder.photoUrl

    /**
     * A cold flow, so each collector waits on the repository itself and gets exactly one URL.
     */
    val photoEditorUrl: Flow<String> = flow {
        val url = app.productRepository.photoUrl.await()
        emit(url)
    }

    suspend fun init(width: Int, height: Int) {
        photoRepository.photoApi.submit(
            PhotoData(
                animationId = stateHolder.animationId,
                crop = crop,
                transitionId = stateHolder.transitionId,
                url = transitionId ?: "",
                width = width,
                height = height,
            ),
        )
        awaitPlayback()
    }

    /**
     * Every setter ends here, so each change is followed by a seek using the same host.
     */
    suspend fun awaitPlayback() {
        photoRepository.viewApi.seekTo(0.8f, randomUrl)
    }

    suspend fun setAnimation(key: String) {
        photoRepository.photoApi.setAnimation(key)
        awaitPlayback()
    }

    suspend fun setCrop(x: Int, y: Int, width: Int, height: Int) {
        val newCrop = crop.copy(x = x, y = y, w = width, h = height)
        // The stored crop is replaced only by the value the bridge returns, and if the call
        // throws, the old crop stays.
        crop = photoRepository.photoApi.updateCrop(newCrop).payloadOrThrow<PhotoData>().crop
        awaitPlayback()
    }

    suspend fun setTransition(key: String) {
        photoRepository.photoApi.setTransition(key)
        awaitPlayback()
    }
}
