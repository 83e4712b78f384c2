/*
 * Posts a promo-collection search for the keyword fixed at construction, one page per call, and
 * parses the reply into a CollectionVideosBody result. search has the same page-to-result shape as
 * the catalog fetch.
 */
package app.search.videos

import app.api.client.ServerApiContext2
import app.api.request.CollectionVideosStreamParseFunction
import app.api.request.VideoApiClient
import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import com.renbetix.server.sync.model.media.CollectionVideosBody

internal class SearchCollectionsFetch(private val client: ServerApiContext2<VideoApiClient>, private val keyword: String) {
	suspend fun search(page: Int): ApiResult<CollectionVideosBody> {
		return client.call {
			val request = post(endpoint + "search-promo-collections")
			// Uses the same 20-per-page limit and photo flag as the catalog request, and adds the
			// keyword with raw set to 0.
			request.writeForm(
				Pair("keyword", keyword),
				Pair("page", page),
				Pair("limit", 20),
				Pair("raw", 0),
				Pair("with_photos", 1)
			)
			request.readResponse(CollectionVideosStreamParseFunction(request, cache), HttpErrorThrower<ApiResult<CollectionVideosBody>>(request.connection)) as ApiResult<CollectionVideosBody>
		}
	}
}
