/*
 * Collects trim actions and emits clip sources built from a normalized range. SetStart moves and
 * stores the range start, then emits a clipped media source. SetEnd computes the same moved start
 * without storing it, then emits a position and a size. Reset emits a fresh source and position at
 * the stored start.
 */
package app.editor.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Lambda implementation for the trim flow.
 */
internal suspend fun FlowCollector<ClipSource>.trimFlow(
    upstream: Flow<TrimAction>,
    viewModel: TrimViewModel
) {
    upstream.collect { action ->
        when (action) {
            is TrimAction.SetStart -> {
                // The value is subtracted and then bounded to [0, 1 - length], so the range end
                // never passes 1. For example, start 0.3, length 0.5 and value 0.1 give 0.2.
                viewModel.range.start =
                    (viewModel.range.start - action.value)
                        .coerceAtLeast(0f).coerceAtMost(1f - viewModel.range.length)
                emit(
                    ClipSource.Media(
                        viewModel.clipMediaSource(
                            viewModel.createMediaSource(),
                            viewModel.range.start,
                            viewModel.range.end
                        )
                    )
                )
            }
            is TrimAction.SetEnd -> {
                // Nothing here writes back to range, so each SetEnd starts again from the same
                // stored start.
                val dims = viewModel.range.let { range ->
                    val start =
                        (range.start - action.value)
                            .coerceAtLeast(0f).coerceAtMost(1f - range.length)
                    val end = start + range.length
                    Dimensions(start, end)
                }

                // The width is the moved start, so 0.2 with a duration2 of 30 gives 6000.
                emit(
                    ClipSource.Position((dims.width * viewModel.settings.duration2 * 1000)
                        .toLong())
                )

                emit(ClipSource.Size2(dims.width, dims.height))
            }
            is TrimAction.Reset -> {
                val source = viewModel.createMediaSource()

                // The media and the position after it share one offset, for example 0.25 × 40 ×
                // 1000 = 10000.
                emit(
                    ClipSource.Media(
                        source,
                        (viewModel.range.start * viewModel.settings.duration2
                            * 1_000).toLong()
                    )
                )

                emit(ClipSource.Position(
                    (viewModel.range.start * viewModel.settings.duration2
                        * 1_000).toLong()
                ))
            }
        }
    }
}
