/*
 * Posts one page request for the collection catalog, sorted by popularity, through the shared API
 * client and parses the reply into a CollectionVideosBody result. fetch matches the page function
 * type that CollectionVideosFetch takes.
 */
package app.search.videos

import app.api.client.ServerApiContext2
import app.api.request.CollectionVideosStreamParseFunction
import app.api.request.VideoApiClient
import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import com.renbetix.server.sync.model.media.CollectionVideosBody

internal class CollectionCatalogFetch(private val client: ServerApiContext2<VideoApiClient>) {
	suspend fun fetch(page: Int): ApiResult<CollectionVideosBody> {
		return client.call {
			val request = post(endpoint + "get-collection-catalog")
			// Asks for 20 videos per page, with photos included.
			request.writeForm(
				Pair("sort", "popular"),
				Pair("page", page),
				Pair("limit", 20),
				Pair("with_photos", 1)
			)
			// The parser gets the client's cache. The unchecked cast restores the result type that
			// readResponse does not carry.
			request.readResponse(CollectionVideosStreamParseFunction(request, cache), HttpErrorThrower<ApiResult<CollectionVideosBody>>(request.connection)) as ApiResult<CollectionVideosBody>
		}
	}
}
