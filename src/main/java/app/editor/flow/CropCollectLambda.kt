package app.editor.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current crop rectangle as the initial crop state.
 */
internal suspend fun FlowCollector<CropState>.initialCrop(viewModel: CropViewModel) {
    // Emitted as Fixed, the same state that SetStart produces in cropFlow.
    emit(CropState.Fixed(viewModel.cropRect))
}
