/*
 * Streams the user's uploaded photos page by page as media items, each able to delete its own
 * photo. A loop requests up to PAGE_SIZE photos after the last seen id, wraps them, emits one
 * Payload, advances the cursor and stops once the server reports no next page.
 */
package app.editor.media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.api.request.PromoVideosV2Session
import app.ext.app
import app.flow.Payload
import app.util.bodyOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class UploadsViewModel(application: Application, state: SavedStateHandle) :
    AndroidViewModel(application) {

    companion object {
        /**
         * Page size for get-uploaded-photos.
         */
        private const val PAGE_SIZE = 20
    }

    private val api = app.createApi {
        PromoVideosV2Session(this.awaitSessionId())
    }

    /**
     * Keyset-paginated flow of the user's uploaded photos, one Payload per loaded page.
     */
    val photos: Flow<Payload<MediaItem>> = flow {
        // Cursor for keyset paging; null requests the first page.
        var lastId: String? = null
        while (true) {
            val page = api.call { get_uploaded_photos(limit = PAGE_SIZE, lastId = lastId) }.bodyOrThrow()

            val items = page.photos.map { photo ->
                mediaItem(
                    previewUrl = photo.url,
                    thumbnailUrl = photo.thumbnailUrl,
                    output = MediaSource.UploadedPhotoSource(photo),
                    remove = {
                        withContext(Dispatchers.IO) {
                            // Deletion runs on the IO dispatcher whenever remove is invoked, and
                            // bodyOrThrow's result or error goes to that caller.
                            api.call {
                                remove_uploaded_photo(photoId = photo.id)
                            }
                        }.bodyOrThrow()
                    }
                )
            }
            // Emitted before the cursor moves, so the second flag is true only for the first page;
            // the third is true on the last page.
            emit(Payload(items, lastId == null, !page.hasNext))
            lastId = page.photos.lastOrNull()?.id
            if (!page.hasNext) break
        }
    }.flowOn(Dispatchers.IO)
}
