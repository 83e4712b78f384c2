/*
 * Turns a stream of floating action buttons into a stream of their tag values, emitted in the
 * order the buttons arrive.
 */
package app.home

import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class FabTagFlow(private val upstream: Flow<FloatingActionButton>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect {
            // The tag is passed through as is, so null or a value of any type can be emitted.
            collector.emit(it.tag)
        }
    }
}
