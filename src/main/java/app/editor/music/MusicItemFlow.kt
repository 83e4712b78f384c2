package app.editor.music

import com.renbetix.server.sync.model.media.Audio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Observes music item selection state flow.
 */
class MusicItemFlow(

	private val upstream: Flow<String>,

	private val audio: Audio,

) : Flow<Boolean> {

	override suspend fun collect(
		collector: FlowCollector<Boolean>,
	) {

		upstream.collect(
			MusicItemEmitter(
				collector = collector,
			)
		)

	}

	/**
	 * Emits selection state based on matching audio id.
	 */
	private inner class MusicItemEmitter(
		private val collector: FlowCollector<Boolean>,
	) : FlowCollector<String> {

		override suspend fun emit(
			value: String,
		) {

			// One emission per upstream id, repeats included: true only when it equals this item's
			// audio id.
			collector.emit(
				value == audio.id
			)
		}

	}

}

/**
 * Selection state for an id that may not be set yet; no id means no item is selected.
 */
fun MusicItemFlow(upstream: kotlinx.coroutines.flow.StateFlow<String?>, audio: Audio): MusicItemFlow =
	MusicItemFlow(upstream.map { it ?: "" }, audio)
