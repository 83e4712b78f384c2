/*
 * Collects trim actions from upstream and emits one crop state for each. A start action runs
 * clampCrop on the view model's own rectangle, marks it dirty and emits it as fixed; an end action
 * works on a copy and emits it as free.
 */
package app.editor.flow

import android.graphics.RectF
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Lambda implementation for the crop flow.
 */
internal suspend fun FlowCollector<CropState>.cropFlow(
    upstream: Flow<TrimAction>,
    viewModel: CropViewModel
) {
    upstream.collect { action ->
        when (action) {
            is TrimAction.SetStart -> {
                viewModel.clampCrop(viewModel.cropRect, action.value)
                viewModel.setDirty(true)
                emit(CropState.Fixed(viewModel.cropRect))
            }
            is TrimAction.SetEnd -> {
                // The copy keeps whatever clampCrop does away from the view model's cropRect,
                // which stays as it was.
                val crop = RectF(viewModel.cropRect)
                viewModel.clampCrop(crop, action.value)
                emit(CropState.Free(crop))
            }
        }
    }
}
