/*
 * Replaces the selected clip's photo and refreshes its preview. A URI is first uploaded on the IO
 * dispatcher, while an already uploaded photo is used directly. Either way it becomes a Photo and
 * goes to the clip handler, and the returned clips replace the current ones before the clip is
 * re-rendered. Editor state comes from the delegated EditorDataSource.
 */
package app.editor.clip

import android.app.Application
import android.net.Uri
import android.util.Size
import androidx.lifecycle.AndroidViewModel
import app.editor.context.EditorDataSource
import app.ext.payloadOrNull
import app.ext.payloadOrThrow
import app.ext.selectedClipOrNull
import app.ext.withContextAndRun
import com.renbetix.server.api.data.Clip
import com.renbetix.server.api.data.Clips
import com.renbetix.server.sync.model.media.Photo
import com.renbetix.server.sync.model.media.UploadedPhoto
import kotlinx.coroutines.Dispatchers

class EditClipViewModel(
    application: Application,
    context: EditorDataSource
) : AndroidViewModel(application), EditorDataSource by context {

    /**
     * Null when no clip is selected.
     */
    val clipType
        get() = selectedClipOrNull?.type


    /** Re-renders the clip and seeks to the middle of its timeline, nudging the time slightly if it is already there. */
    suspend fun Clip.render() {
        dataStore.viewHandler.renderClip(guid, 0.25f).payloadOrNull()
        val timeline = uiTime.timeline
        val start = timeline.start.timestamp
        val middle = (timeline.end.timestamp + start) / 2f
        val current = dataStore.viewHandler.currentTime()
        // For a timeline from 2 to 6 the middle is 4, so if the current time is already 4 the time
        // is set to 4.01 instead.
        dataStore.viewHandler.setTime(if (current == middle) current + 0.01f else middle)
    }

    suspend fun setPhoto(uri: Uri, photo: Size) {
        // Nothing is uploaded when no clip is selected.
        selectedClipOrNull?.let {
            val data = withContextAndRun(Dispatchers.IO) { UploadPhotoCoroutine(this@EditClipViewModel, uri, photo).upload() }
            val uploadData = data.toPhoto()
            setPhoto(it, uploadData)
        }
    }

    suspend fun setPhoto(it: Clip, uploadData: Photo) {
        // payloadOrThrow ends setPhoto with an exception before any clips are replaced.
        dataStore.clipHandler.setPhoto2(it.guid, uploadData, null).payloadOrThrow<Clips>().clips
            .apply {
                setClips(this)
                it.render()
            }
    }

    suspend fun setPhoto(from: UploadedPhoto) {
        selectedClipOrNull?.let { it ->
            val photo = from.toPhoto()
            setPhoto(it, photo)
        }
    }

    fun UploadedPhoto.toPhoto(): Photo = Photo(id, w, h, source, url, thumbnailUrl, url, url, url, isPremium, "")

}
