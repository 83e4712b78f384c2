/*
 * Maps each caption from the source flow to a TextStyleState, using the downloaded assets list to
 * build the picker's item source and the chosen style's index. Control forks on null captions and
 * on whether the caption type matches the last type seen, so a type change rebuilds the list while
 * the same type only moves the index.
 */
package app.editor.textstyle

import com.renbetix.server.api.data.Caption
import com.renbetix.server.api.data.CaptionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import app.ext.app

/**
 * Emits:
 *
 * o Null
 * o Selected items
 * o Selected caption in progress changed
 */
internal class TextStyleEventFlow(val source: Flow<Caption?>,
                                 val viewModel: TextStyleViewModel) : Flow<TextStyleState> {

    /**
     * Set only on a type change and never cleared, so once any caption has been selected, later
     * null captions emit Loaded(null).
     */
    private var lastType: CaptionType? = null

    override suspend fun collect(consumer: FlowCollector<TextStyleState>) {
        source.collect { caption ->
            val assets = viewModel.app().fileDownloader.assetsListAsync

            if (caption == null) {
                val state = lastType == null
                                    && assets.isCompleted

                if (state) {
                    consumer.emit(TextStyleState.Loaded(
                        TextStyleViewModel.createItemSource(viewModel, assets.await(), CaptionType.CAPTION)))
                } else {
                    consumer.emit(TextStyleState.Loaded(null))
                }
            } else {
                // Suspends until the assets list has downloaded.
                val values = assets.await()
                if (caption.type == lastType) {
                    consumer.emit(TextStyleState.Progress(
                        TextStyleViewModel.indexOfItem(viewModel, values, caption.type, caption.data.name)))
                } else {
                    lastType = caption.type

                    consumer.emit(TextStyleState.Selected(
                        TextStyleViewModel.createItemSource(viewModel, values, caption.type),
                        TextStyleViewModel.indexOfItem(viewModel, values, caption.type, caption.data.name)))
                }
            }
        }
    }

}
