/*
 * Turns each upstream item, which must be an ImageButton, into that button's tag. It emits one tag
 * per item, in upstream order.
 */
package app.editor.logo

import android.widget.ImageButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ButtonTagFlow(
    private val upstream: Flow<Any>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ButtonTagCollector(collector))
    }

    private class ButtonTagCollector(
        private val downstream: FlowCollector<Any?>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // An item that is not an ImageButton throws ClassCastException, which ends the
            // collection.
            downstream.emit((value as ImageButton).tag)
        }
    }
}
