/*
 * Streams stock footage search results page by page as a cold flow of Payloads. The keepGoing
 * lambda requests the current page (20 items, best match, minimum duration from inputState)
 * through dialogState, wrapped in retryOnNetworkError(5). Each response is mapped to
 * VideoSourceItems and emitted with first/last flags. The next page is fetched only while the
 * response reports hasNext.
 */
package app.editor.media

import app.config2.retryOnNetworkError
import app.editor.media.MediaSource.CollectionVideoSource
import app.editor.media.MediaSourceItem.VideoSourceItem
import app.flow.Payload
import app.util.bodyOrThrow
import com.renbetix.server.sync.model.media.CollectionVideosBody
import kotlinx.coroutines.flow.flow
import kotlin.math.roundToInt

internal fun StockLibraryViewModel.searchFootage(keyword: String) = flow {
    var page = 1
    // page is read each time this lambda runs, not when it is defined, so the increment below
    // makes the next call request the following page.
    val keepGoing = suspend {
        retryOnNetworkError(5) {
            dialogState.get<CollectionVideosBody>("search-promo-footage") {
                form(
                    "keyword" to keyword,
                    "page" to page,
                    "limit" to 20,
                    "sort" to "best_match",
                    "minDuration" to inputState.minDuration
                )
            }
        }.bodyOrThrow()
    }
    var response = keepGoing()
    while (true) {
        val items = response.videos.map {
            val previewUrl = it.previewUrl
            val thumbnailUrl = it.thumbnailUrl
            val thumbnail = uploader.resizeUrl(thumbnailUrl, 160, 160)
            // Duration is rounded to whole seconds, so 12.6 becomes "13s".
            val duration = "${it.duration.roundToInt()}s"
            val source = CollectionVideoSource(it)
            VideoSourceItem(previewUrl, thumbnail, duration, source)
        }
        // Post-increment compares the old value, then advances it: the first pass gives true and
        // leaves page at 2 for the next fetch.
        val isFirstPage = page++ == 1
        val isLastPage = !response.hasNext
        emit(Payload(items, isFirstPage, isLastPage))
        // Because emit suspends until the collector takes the payload, the next request starts
        // only after the current page is consumed.
        if (!response.hasNext) {
            break
        } else {
            response = keepGoing()
        }
    }
}
