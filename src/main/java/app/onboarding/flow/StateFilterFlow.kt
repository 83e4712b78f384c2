package app.onboarding.flow

import app.media.filmstrip.PreviewResult
import app.media.filmstrip.PreviewResult.Ready
import app.media.filmstrip.PreviewResult.UploadStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Passes on only ready results and upload statuses with a count of 4.
internal class StateFilterFlow(private val upstream: Flow<PreviewResult>) : Flow<PreviewResult> {
  override suspend fun collect(collector: FlowCollector<PreviewResult>) {
    // && binds tighter than ||, so every Ready result passes whatever its count.
    upstream.collect { if (it is UploadStatus && it.count==4 || it is Ready) collector.emit(it) }
  }
}
