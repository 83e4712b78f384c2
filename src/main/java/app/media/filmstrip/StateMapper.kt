/*
 * Converts player results into preview states, emitting at most one state per result and nothing
 * for other result kinds or counts.
 */
package app.media.filmstrip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Maps player results to their matching [PreviewState]; other results are dropped.
 */
fun Flow<PreviewResult>.toState(): Flow<PreviewState> = flow {
    this@toState.collect { result ->
        when (result) {
            is PreviewResult.UploadStatus -> when (result.count) {
                // With count 3, a true visible gives Shown and any other value gives
                // Visibility(false), while count 4 gives Visibility(true) whatever visible holds.
                3 -> {
                    val state = when (result.visible) {
                        true -> PreviewState.Shown.INSTANCE
                        else -> PreviewState.Visibility(false)
                    }
                    emit(state)
                }
                4 -> emit(PreviewState.Visibility(true))
            }
            is PreviewResult.Failed -> emit(PreviewState.Hidden.INSTANCE)
        }
    }
}
