/*
 * Forwards sizes downstream unless both dimensions are zero, so 0x0 sizes never trigger work.
 */
package app.editor.media.adapter

import android.util.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizeNotEmptyFlow(private val upstream: Flow<Size>) : Flow<Size> {

    override suspend fun collect(collector: FlowCollector<Size>) {
        upstream.collect(SizeNotEmptyCollector(collector))
    }

    class SizeNotEmptyCollector(private val downstream: FlowCollector<Size>) : FlowCollector<Size> {
        override suspend fun emit(value: Size) {
            // Only the exact 0x0 case is dropped: 0x50 and 100x0 still pass through.
            if (!(value.width == 0 && value.height == 0)) {
                downstream.emit(value)
            }
        }
    }
}
