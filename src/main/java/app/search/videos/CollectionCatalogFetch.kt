package app.search.videos

import app.api.client.ServerApiContext2
import app.api.request.CatalogStreamParseFunction
import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import com.renbetix.server.sync.model.media.CollectionVideosBody

internal class CollectionCatalogFetch(private val client: ServerApiContext2) {
	suspend fun fetch(page: Int): ApiResult<CollectionVideosBody, ServerApiErrors> {
		return client.call {
			val request = api(baseUrl + "get-collection-catalog")
			// Page size is fixed at 20 with popular sort; page is sent exactly as given, with no
			// range check here.
			request.writeForm(
				Pair("sort", "popular"),
				Pair("page", page),
				Pair("limit", 20),
				Pair("with_photos", 1)
			)
			request.execute(CatalogStreamParseFunction(request, decoder), HttpErrorThrower(request.connection))
		}
	}
}
