/*
 * Converts each layout rectangle from the upstream flow into a Size of its width and height.
 */
package app.editor.media.adapter

import android.graphics.Rect
import android.util.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizeFromRectFlow(private val upstream: Flow<Rect>) : Flow<Size> {

    override suspend fun collect(collector: FlowCollector<Size>) {
        upstream.collect(SizeFromRectCollector(collector))
    }

    class SizeFromRectCollector(private val downstream: FlowCollector<Size>) : FlowCollector<Rect> {
        override suspend fun emit(value: Rect) {
            // Rect(10, 20, 110, 70) becomes Size(100, 50); the rectangle's offset is discarded.
            val size = Size(value.width(), value.height())
            downstream.emit(size)
        }
    }
}
