/*
 * Maps a stream of fetch requests to a stream of inner flows, each wrapping one provider fetch.
 * Upstream is collected only when this flow is collected, and a fetch runs only when its inner
 * flow is collected.
 */
package app.media.filmstrip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ProvidedFlow<T>(
	private val upstream: Flow<FilmStripProvider.Request<T>>,
	private val provider: FilmStripProvider<T>,
) : Flow<Flow<FilmStripProvider.Result<T>>> {
	private class MappingCollector<T>(
		private val downstream: FlowCollector<Flow<FilmStripProvider.Result<T>>>,
		private val owner: ProvidedFlow<T>,
	) : FlowCollector<FilmStripProvider.Request<T>> {
		override suspend fun emit(value: FilmStripProvider.Request<T>) {
			// Each request becomes a cold flow that fetches only when collected
			downstream.emit(flow { emit(owner.provider.fetch(value)) })
		}
	}
	
	override suspend fun collect(collector: FlowCollector<Flow<FilmStripProvider.Result<T>>>) {
		// Each collection wraps the given collector in a fresh MappingCollector, so no state is
		// shared between collections.
		upstream.collect(MappingCollector(collector, this))
	}
}
