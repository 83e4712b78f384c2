package app.editor.music

import app.media.ui.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [LoadResult] from [flow] to whether it is a [LoadResult.LoadResultNone].
 */
class DownloadStateFlow(
    val flow: Flow<LoadResult>,
) : Flow<Boolean> {
    /**
     * Emits one Boolean per upstream result, in the same order, without deduplication.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(DownloadStateCollector(collector, this))
    }
}
