/*
 * Walks a paged video source, starting at page 1, and emits each page's videos as a Payload that
 * also flags the first and last page. Each page call goes through retryOnNetworkError(5). A
 * non-success result is reported together with its page number.
 */
package app.search.videos

import app.config2.retryOnNetworkError
import app.ext.reportException
import app.flow.Payload
import app.net.response.ApiResult
import com.renbetix.server.sync.model.media.CollectionVideo
import com.renbetix.server.sync.model.media.CollectionVideosBody
import kotlinx.coroutines.flow.FlowCollector

internal class CollectionVideosFetch(private val fetchPage: suspend (page: Int) -> ApiResult<CollectionVideosBody>) {
	// Emits one payload per page until the last page or the first failed request
	suspend fun collect(collector: FlowCollector<Payload<CollectionVideo>>) {
		var page = 1
		
		while(true) {
			val result = retryOnNetworkError(5) {
				fetchPage(page)
			}
			
			when(result) {
				is ApiResult.Success -> {
					val videoList = result.body
					
					// With three pages, the flags run (true, false), then (false, false), then
					// (false, true). A single page gives (true, true).
					collector.emit(Payload(videoList.videos, page == 1, !videoList.hasNext))
					
					if(videoList.hasNext) {
						page ++
					} else {
						break
					}
				}
				else -> {
					reportException(VideoFetchException(result.toString(), page))
					break
				}
			}
		}
	}
}
