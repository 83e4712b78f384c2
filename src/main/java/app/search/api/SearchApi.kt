/*
 * Builds two paged flows of collection videos, the full catalog and a keyword search. Each feeds
 * its fetcher's pages through CollectionVideosFetch and runs upstream on the IO dispatcher.
 */
package app.search.api

import app.api.client.ServerApiContext2
import app.api.request.VideoApiClient
import app.flow.Payload
import app.search.videos.CollectionCatalogFetch
import app.search.videos.CollectionVideosFetch
import app.search.videos.SearchCollectionsFetch
import com.renbetix.server.sync.model.media.CollectionVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun ServerApiContext2<VideoApiClient>.getCollectionCatalog(): Flow<Payload<CollectionVideo>> {
    // The fetcher is built once per call, outside the flow, so every collection of the returned
    // flow shares this one object.
    val catalog = CollectionCatalogFetch(this)
    return flow { CollectionVideosFetch { page -> catalog.fetch(page) }.collect(this) }.flowOn(Dispatchers.IO)
}

fun ServerApiContext2<VideoApiClient>.searchCollections(keyword: String): Flow<Payload<CollectionVideo>> {
    val search = SearchCollectionsFetch(this, keyword)
    return flow { CollectionVideosFetch { page -> search.search(page) }.collect(this) }.flowOn(Dispatchers.IO)
}
