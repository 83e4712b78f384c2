/*
 * Forwards true downstream for each LoadResultNone and false for any other load result, as the
 * collector behind DownloadStateFlow.
 */
package app.editor.music

import app.media.ui.LoadResult
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateCollector(
    val collector: FlowCollector<Boolean>,
    downloadStateFlow: DownloadStateFlow,
) : FlowCollector<LoadResult> {
    override suspend fun emit(value: LoadResult) {
        collector.emit(value is LoadResult.LoadResultNone)
    }
}
