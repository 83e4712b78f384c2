/*
 * Streams photo search results page by page as a cold flow of Payloads. It pages like
 * searchFootage, but requests "search-photos" through cropState with platform GOOGLE. Items are
 * mapped to ImageSourceItems, which carry no duration.
 */
package app.editor.media

import app.config2.retryOnNetworkError
import app.editor.media.MediaSource.PhotoSource
import app.editor.media.MediaSourceItem.ImageSourceItem
import app.flow.Payload
import app.util.bodyOrThrow
import com.renbetix.server.sync.model.media.PhotoBody
import kotlinx.coroutines.flow.flow

internal fun StockLibraryViewModel.searchPhotos(keyword: String) = flow {

    var page = 1
    // page is captured by reference, so each call fetches whichever page the loop has advanced to.
    val keepGoing = suspend {
        retryOnNetworkError(5) {
            cropState.get<PhotoBody>("search-photos") {
                form(
                    "keyword" to keyword,
                    "page" to page,
                    "limit" to 20,
                    "platform" to "GOOGLE"
                )
            }
        }.bodyOrThrow()
    }
    var response = keepGoing()
    while (true) {
        val items = response.photos.map {
            val previewUrl = it.previewUrl
            val thumbnailUrl = it.thumbnailUrl
            val thumbnail = uploader.resizeUrl(thumbnailUrl, 160, 160)
            val source = PhotoSource(it)
            ImageSourceItem(previewUrl, thumbnail, source)
        }
        // isFirstPage is true only on the first pass, while page is still 1; the increment then
        // sets page to 2 before the next request.
        val isFirstPage = page++ == 1
        val isLastPage = !response.hasNext
        emit(Payload(items, isFirstPage, isLastPage))
        if (!response.hasNext) {
            break
        } else {
            response = keepGoing()
        }
    }
}
