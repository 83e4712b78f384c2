/*
 * Turns each Int from the upstream flow into the TextView's current text. The number itself is
 * ignored and only triggers a fresh read of the view's text.
 */
package app.publish

import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditedTextFlow(
    private val upstream: Flow<Int>,
    private val view: TextView,
) : Flow<String> {

    class EditedTextCollector(
        private val collector: FlowCollector<String>,
        private val view: TextView,
    ) : FlowCollector<Int> {

        override suspend fun emit(
            value: Int,
        ) {
            collector.emit(view.getText().toString())
        }
    }

    override suspend fun collect(
        collector: FlowCollector<String>,
    ) {
        upstream.collect(EditedTextCollector(collector, view))
    }
}
