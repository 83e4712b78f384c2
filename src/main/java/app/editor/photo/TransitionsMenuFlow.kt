/*
 * Turns every TextView emitted upstream into the view model's current transition items paired with
 * the selected index, by collecting upstream through a private mapper that suspends on
 * getTransitions for each value.
 */
package app.editor.photo

import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransitionsMenuFlow(
        private val upstream: Flow<TextView>,
    private val viewModel: PhotoVisualsViewModel
) : Flow<Pair<List<PhotoEditorItem>, Int>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<PhotoEditorItem>, Int>>) {
        upstream.collect(TransitionsMenuMapper(collector, this))
    }

    private class TransitionsMenuMapper(
            private val collector: FlowCollector<Pair<List<PhotoEditorItem>, Int>>,
        private val flow: TransitionsMenuFlow
    ) : FlowCollector<TextView> {
        override suspend fun emit(value: TextView) {
            // The TextView is ignored, so every emission rebuilds the list and re-reads the
            // selected transition id.
            collector.emit(flow.viewModel.getTransitions())
        }
    }
}
