package app.editor.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the clipped media source for the current range, then the range bounds.
 */
internal suspend fun FlowCollector<ClipSource>.trimmedRange(
    viewModel: TrimViewModel
) {
    val range = viewModel.range
    // The media is emitted first. The range bounds follow only after that emit returns.
    return emit(
        ClipSource.Media(
            viewModel.clipMediaSource(
                viewModel.createMediaSource(),
                range.start,
                range.end
            )
        )
    ).also { emit(ClipSource.Size2(range.start, range.end)) }
}
