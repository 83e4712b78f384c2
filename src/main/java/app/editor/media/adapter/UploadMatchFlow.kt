/*
 * Turns each value of a source flow into a Boolean that says whether the pair's MediaItem equals
 * the given media. Collecting this flow collects the source through the inner collector.
 */
package app.editor.media.adapter

import app.editor.media.MediaItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UploadMatchFlow(
        private val source: Flow<Any?>,
        private val media: MediaItem
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(UploadMatchCollector(collector))

        inner class UploadMatchCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Uses equals on MediaItem, and the first element of the pair is ignored; a null
                // or non-Pair value makes the cast throw.
                collector.emit((value as Pair<Int, MediaItem>).second == media)
            }
        }
    }
