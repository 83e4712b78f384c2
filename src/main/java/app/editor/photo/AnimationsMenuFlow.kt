/*
 * Turns every TextView emitted upstream into the view model's current animation items paired with
 * the selected index, by collecting upstream through a private mapper that suspends on
 * getAnimations for each value.
 */
package app.editor.photo

import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnimationsMenuFlow(
        private val upstream: Flow<TextView>,
    private val viewModel: PhotoVisualsViewModel
) : Flow<Pair<List<PhotoEditorItem>, Int>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<PhotoEditorItem>, Int>>) {
        upstream.collect(AnimationsMenuMapper(collector, this))
    }

    private class AnimationsMenuMapper(
            private val collector: FlowCollector<Pair<List<PhotoEditorItem>, Int>>,
        private val flow: AnimationsMenuFlow
    ) : FlowCollector<TextView> {
        override suspend fun emit(value: TextView) {
            // The TextView is ignored, so every upstream emission rebuilds the list and re-reads
            // the selected animation id.
            collector.emit(flow.viewModel.getAnimations())
        }
    }
}
